/*
 * Shows the user's card list, filters it by plate text, and updates one card's stored balance by
 * reading the physical card through a Bluetooth reader. The list is loaded by a presenter on
 * resume or pull-to-refresh and arrives in setData. Confirming the update dialog starts a chain of
 * worker threads: scan, then connect and authenticate, then read the card. Each worker reports
 * only through handler messages, and the main thread starts the next step. Scan results, the
 * tapped position and the card object are fields shared between those threads and the handler.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.recharge.ObuInterface;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetMySTPassCardsPre;
import com.torvidor.tanchengbox.presenter.UpdateStCardRemainPre;
import com.torvidor.tanchengbox.presenter.imp.GetMySTCardsPreImp;
import com.torvidor.tanchengbox.presenter.imp.UpdateStCardRemainPreImp;
import com.torvidor.tanchengbox.ui.adapters.SutongCardMngAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SutongCardListBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import etc.obu.data.CardInformation;
import etc.obu.data.Device;
import etc.obu.data.ServiceStatus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SuCardManageActivity extends BaseActivity implements View.OnClickListener, BaseView, TextWatcher,SwipeRefresh.OnRefreshListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    EditText mEdSearch;
    ListView mLv;
    SwipeRefresh mSwipeRefresh;
    TextView mNoData;
    /**
     * Full card list as last loaded. The adapter was built over this same list, so it is cleared
     * and refilled in place and then notified.
     */
    private List<SutongCardListBean.InfoEntity> mData = new ArrayList<>();

    private SutongCardMngAdapter mAdapter;

    private GetMySTPassCardsPre mGetMySTPassCardsPre;
    private UpdateStCardRemainPre mUpdateStCardRemainPre;
    /**
     * Rows of mData whose plate contains the search text. It is rebuilt on every edit and given to
     * the adapter while the box is not empty.
     */
    private List<SutongCardListBean.InfoEntity> mSearchData = new ArrayList<>();


    @Override
    public void onClick(View v) {
    }

    /**
     * Presenter callback that branches on the result type. Null disconnects the reader and stops
     * the spinner, a card list replaces mData, and a Bean means the balance update succeeded.
     */
    @Override
    public void setData(Object o) {
        if (o == null) {
            disconnect();
            setRefreshing(mSwipeRefresh, false);
        }else if (o instanceof SutongCardListBean) {
            SutongCardListBean bean = (SutongCardListBean) o;
            setRefreshing(mSwipeRefresh, false);
            mData.clear();
            // For an empty result mData stays empty after the clear above, and the no-data view is
            // shown instead.
            if (bean.getInfo().size() == 0) {
                mNoData.setVisibility(View.VISIBLE);
            } else {
                mNoData.setVisibility(View.GONE);
                mData.addAll(bean.getInfo());
            }
            mAdapter.notifyDataSetChanged();
        } else if (o instanceof Bean) {
            showToast("更新余额成功");
            disconnect();
            // After a balance update the reader is disconnected, and 350 ms later the list is
            // reloaded with the spinner shown, so the new balance appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRefreshing(mSwipeRefresh, true);
                    mGetMySTPassCardsPre.getMySTPassCards();
                }
            }, 350);
        }

    }



    /**
     * Presenters are created here, before onResume's delayed load uses them, and are recreated on
     * every start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mGetMySTPassCardsPre = new GetMySTCardsPreImp(this);
        mUpdateStCardRemainPre = new UpdateStCardRemainPreImp(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_su_card_manage);
        ButterKnife.bind(this);
        // The reader interface must exist and be initialized before any scan, connect or read,
        // because all of them go through obuInterface.
        obuInterface = new ObuInterface(SuCardManageActivity.this);
        obuInterface.initialize();
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list 350 ms after every resume, showing the refresh spinner first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(mSwipeRefresh, true);
                mGetMySTPassCardsPre.getMySTPassCards();
            }
        }, 350);
    }

    /**
     * Codes for messages from worker threads to handler; each value selects one branch in
     * handleMessage.
     */
    private static final int CONNECT_MESSAGE = 0;
    private static final int FAIL_MESSAGE = 2;
    private static final int SEARCH_DEVICE_SUC = 4;
    private static final int NO_DEVICE = 5;
    private static final int CLOSE_SUC = 6;
    private static final int READCARD_SUC = 11;
    private static final int READCARD_FAILED = 12;
    private String chooseDeviceName;
    /**
     * Status of the latest reader call, written by whichever worker thread ran last. Every check
     * here treats code 0 as success.
     */
    public static ServiceStatus serviceStatus;

    /**
     * 这是搜索后的自定义弹出框
     *
     * @param context
     * @param optionsItems
     */
    public void showPickView(Context context, ArrayList<String> optionsItems) {

        // The selected index is used directly on resultList, which matches optionsItems because
        // deviceNameList is filled from resultList in the same order.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                chooseDeviceName = resultList.get(options1).getDeviceName();
                connect(resultList.get(options1));
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择蓝牙设备")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleBgColor(0xFF333333)//标题背景颜色 Night mode
                .setBgColor(0xFF000000)//滚轮背景颜色 Night mode
                .setContentTextSize(18)//滚轮文字大小
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvOptions.setPicker(optionsItems);
        pvOptions.show();

    }

    public ObuInterface obuInterface = null;
    private List<Device> resultList = new ArrayList<Device>();

    /**
     * Device names in the same order as resultList, used as the picker's rows.
     */
    private ArrayList<String> deviceNameList = new ArrayList<String>();
    private CardInformation cardInformation = new CardInformation();
    private long startConnectTime = 0;
    private long endConnectTime = 0;
    /**
     * Index in mData of the card being updated. It is set when the dialog is confirmed and read
     * when a card is read, to compare card numbers.
     */
    private int clickPosition = -1;

    //    搜索蓝牙设备
    public void searchBluetooth() {
        // A single message is made for each search, and the worker sends it at most once.
        Message message = new Message();//用来与下面线程通信
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                resultList.clear();
                deviceNameList.clear();
                // resultList is read right after this call returns, so the scan has filled it by
                // then. It runs on this worker thread rather than the main thread.
                obuInterface.getScanResult(resultList, 5000);
                if (resultList.size() != 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        deviceNameList.add(resultList.get(i).getDeviceName());
                        Log.e("Tag", "DeviceName" + resultList.get(i).getDeviceName() + "  MacAddress:" + resultList.get(i).getAddress() + " Rssi:" + resultList.get(i).getRssi());
                    }
                    // With exactly one device the worker connects straight away without a picker.
                    // With several, SEARCH_DEVICE_SUC makes the main thread show the picker.
                    if (deviceNameList.size() == 1) {
                        chooseDeviceName = resultList.get(0).getDeviceName();//当只有一个设备时
                        connect(resultList.get(0));
                    } else {
                        message.what = SEARCH_DEVICE_SUC;
                        handler.sendMessage(message);
                    }
                } else {
                    // Once the activity is finishing, an empty scan shows no toast and schedules
                    // no retry.
                    if (isFinishing()) return;
                    message.what = NO_DEVICE;
                    handler.sendMessage(message);
                    // Reposts runnable, which reruns the search, after 2000 ms. Empty scans
                    // therefore repeat every two seconds until a device is found, the activity
                    // finishes, or the CONNECT_MESSAGE branch removes the callback.
                    blehandler.postDelayed(runnable, 2000);
                }
            }
        }).start();
    }

    Handler blehandler = new Handler();
    private Runnable runnable;


    //    连接蓝牙设备并认证，成功后通知读卡
    private void connect(final Device device) {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String str = "";
                Message message = new Message();
                startConnectTime = System.currentTimeMillis();
                Log.e("读取余额", "开始读卡时间" + startConnectTime);
                serviceStatus = obuInterface.connectDevice(device.getDeviceName(), device.getAddress());
                Log.e("读取余额", "读卡结束时间" + System.currentTimeMillis());
                if (serviceStatus.getServiceCode() == 0) {
                    endConnectTime = System.currentTimeMillis();
                    // The elapsed time is in milliseconds; for example, a start of 1000 and an end
                    // of 1850 gives 850.
                    str = "连接成功！ 连接时间:" + (endConnectTime - startConnectTime);
                    if (0 == obuInterface.intAuthDev(2, "BB7B", "CD304676")) {//开始认证
                        str += " 认证成功！";
                        message.what = CONNECT_MESSAGE;//连接成功和认证成功
                        message.obj = str;
                        Log.e("tag", str);
                        handler.sendMessage(message);
                    }
                } else {
                    str = "连接失败";
                    message.what = FAIL_MESSAGE;
                    message.obj = str;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }



    /**
     * Disconnects on a worker thread. Success sends CLOSE_SUC, which hides the loading view, and
     * failure sends FAIL_MESSAGE, whose branch calls disconnect again.
     */
    private void disconnect() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String str = "";
                Message message = new Message();
                serviceStatus = obuInterface.disconnectDevice();
                if (serviceStatus.getServiceCode() == 0) {
                    str = "断开成功";
                    message.what = CLOSE_SUC;
                    message.obj = str;
                    handler.sendMessage(message);
                } else {
                    str = "断开失败";
                    message.what = FAIL_MESSAGE;
                    message.obj = str;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Created on the thread that constructs the activity, and every worker result arrives here.
     * Because each branch tests a distinct code, at most one branch runs for each message.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SEARCH_DEVICE_SUC) {
                showPickView(SuCardManageActivity.this, deviceNameList);
                hideLoading();
            }
            if (msg.what == NO_DEVICE) {
                showToast("暂无可用设备");
                hideLoading();
            }
            //认证和连接成功时
            if (msg.what == CONNECT_MESSAGE) {
                // Connected, so the pending scan retry is cancelled before the card is read.
                blehandler.removeCallbacks(runnable);
                readCard();
                hideLoading();
            }
            if (msg.what == READCARD_SUC) {
                cardInformation = (CardInformation) msg.obj;
                Log.e("Tag", "卡片信息" + "\n卡号：" + cardInformation.getCardId() + "\n卡余额：" + cardInformation.getBalance() + "\n车牌号：" + cardInformation.getVehicleNumber() + "\n车型：" + cardInformation.getVehicleModel());
                // The balance is updated only when the read card id contains the tapped row's card
                // number. Otherwise an error is shown and the reader is disconnected.
                if(cardInformation.getCardId().contains(mData.get(clickPosition).getSt_card_num())){
                    // The raw balance is divided by 100 and formatted with one decimal; for
                    // example, 12350 becomes 123.5 and formats as "123.5", and 500 becomes "5.0".
                    float balanceYuan = cardInformation.getBalance() / 100.0f;
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");//保留一位小数
                    String p = decimalFormat.format(balanceYuan);//format 返回的是字符串
                    if (!TextUtils.isEmpty(p)) {
                        // The presenter's result comes back through setData as a Bean, which
                        // disconnects the reader and reloads the list.
                        mUpdateStCardRemainPre.updateStCardRemain(mData.get(clickPosition).getSt_card_num(), p, mData.get(clickPosition).getExistException());
                    }
                }else{
                    showError("读取的卡号和当前卡号不符，请检查！");
                    disconnect();
                }


            }
            if (msg.what == READCARD_FAILED) {
                Log.e("tag", "读卡失败");
                disconnect();
            }
            if (msg.what == CLOSE_SUC) {
                hideLoading();
                Log.e("tag", (String) msg.obj);
            }
            //连接或断开失败时
            if (msg.what == FAIL_MESSAGE) {
                String str = (String) msg.obj;
                showToast("failGetMac1:URL:" + str);
                hideLoading();
                disconnect();
            }
        }
    };


    /**
     * Fills the shared cardInformation on a worker thread and sends that same object with
     * READCARD_SUC. A failure sends READCARD_FAILED, which disconnects.
     */
    private void readCard() {
        showLoading();
        Log.e("Tag", "readCard()");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                serviceStatus = obuInterface.getCardInformation(cardInformation);
                if (serviceStatus.getServiceCode() == 0) {
                    Log.e("Tag", "读卡成功");
                    message.what = READCARD_SUC;
                    message.obj = cardInformation;
                    handler.sendMessage(message);
                } else {
                    Log.e("Tag", "读卡失败");
                    message.what = READCARD_FAILED;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    @Override
    protected void initEvent() {
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose exception text contains "1_" open the balance-update dialog. Rows
                // with no exception text, or other text, open the detail screen with the plate,
                // card number, balance and load flag.
                if (mData.get(position).getExistException() != null && mData.get(position).getExistException().contains("1_")) {//有异常，提示去更新余额
                    showExceptionDialog(position);
                } else {
                    startActivity(new Intent(SuCardManageActivity.this, SutongCardDetailActivity.class).putExtra("lpn", mData.get(position).getLpn()).putExtra("cardNum", mData.get(position).getSt_card_num()).putExtra("balance", mData.get(position).getRemain()).putExtra("isNeedLoad", mData.get(position).getIsNeedLoad()));
                }
            }
        });
        mEdSearch.addTextChangedListener(this);
        mSwipeRefresh.setOnRefreshListener(this);
    }

    private void initView() {
        toolbarTitle.setText("苏通卡管理");
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Clicks on an item's child view also open the update dialog for that row.
        mAdapter = new SutongCardMngAdapter(this, mData, new ItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(int position) {
                showExceptionDialog(position);
            }
        });
        mLv.setAdapter(mAdapter);
    }

    /**
     * On confirm, the dialog stores the position and builds runnable, which starts the search. It
     * is assigned before the search because searchBluetooth reposts this same runnable for
     * retries.
     */
    private void showExceptionDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("需要连接蓝牙读卡器和苏通卡，以更新卡片余额");
        builder.setCancelable(true);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                clickPosition = position;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        searchBluetooth();
                    }

                };
                // The dialog's click arrives on the main thread, so runnable runs immediately and
                // searchBluetooth starts its own worker thread.
                runOnUiThread(runnable);
            }
        });
        builder.create().show();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Keeps the rows whose plate contains the typed text; for example, "A12" keeps every plate
     * with that substring. An empty box restores the full list. With no loaded data it returns and
     * leaves the adapter unchanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mSearchData.clear();

        if (s.length() > 0) {
            String key = s.toString();
            if (mData == null || mData.size() == 0) return;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getLpn().contains(key)) mSearchData.add(mData.get(i));
            }
            mAdapter.setData(mSearchData);
        } else {
            mAdapter.setData(mData);
        }
    }

    /**
     * Pull-to-refresh reloads through the presenter, and the result's arrival in setData stops the
     * spinner.
     */
    @Override
    public void onRefresh() {
        mGetMySTPassCardsPre.getMySTPassCards();
    }


    /**
     * Lets the adapter report a click on a row's child view by its position.
     */
    public interface ItemChildViewClickListener {
        void onItemChildViewClick(int position);
    }
}
