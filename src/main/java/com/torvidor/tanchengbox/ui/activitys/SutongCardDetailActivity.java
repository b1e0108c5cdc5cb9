/*
 * Shows one stored-value card's number, plate and balance, with consume and recharge record pages,
 * and starts a recharge flow. It can also refresh the balance by reading the physical card over
 * Bluetooth through ObuInterface. In the refresh chain, the toolbar icon toggles a popup whose
 * confirm button starts a 5-second scan. Connecting and authenticating, reading the card and
 * disconnecting each run on a fresh worker thread and post a Message to handler, which starts the
 * next step on the main thread. A matching card's balance goes to the presenter, and setData shows
 * it when a Bean comes back.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.recharge.ObuInterface;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.UpdateStCardRemainPre;
import com.torvidor.tanchengbox.presenter.imp.UpdateStCardRemainPreImp;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.fragments.SuCardConsumeListFra;
import com.torvidor.tanchengbox.ui.fragments.SuCardRechargeListFra;

import etc.obu.data.CardInformation;
import etc.obu.data.Device;
import etc.obu.data.ServiceStatus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for pager, radio group and clicks (including the popup's buttons), and
 * as the BaseView the presenter reports to.
 */
public class SutongCardDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, BaseView {

    Toolbar mToolbar;
    TextView mToolbarTitle;
    ImageView mToolbarMenu;
    RadioButton mRbtnConsume;
    RadioButton mRbtnRecharge;
    RadioGroup mRgroupConsumeRecord;
    ViewPager mVp;
    Button mBtnRecharge;
    TextView mTvBalance;
    TextView mTvCardNo;
    TablayoutAdapter tAdapter;
    private UpdateStCardRemainPre mUpdateStCardRemainPre;
    private PopupWindow popupWindow1;
    private ImageView imgClose;
    /**
     * Formatted balance from the last matching card read; set before the presenter call so setData
     * can display it.
     */
    private String refreshMoney;

    private String mLpn = "";
    public String cardNum = "";
    private String balance = "";
    /**
     * Compared with "1" on the recharge button to pick the recharge flow.
     */
    private String isNeedLoad;


    /**
     * 蓝牙
     */
    private ObuInterface obuInterface = null;
    /**
     * Only used to measure how long connectDevice took for the status text.
     */
    private long startConnectTime = 0;
    private long endConnectTime = 0;
    /**
     * Reused for every read: getCardInformation fills this instance on a worker thread and the
     * same object is then passed to the handler.
     */
    private CardInformation cardInformation = new CardInformation();
    /**
     * Written by whichever worker thread ran last; each thread reads its own result right after
     * assigning it.
     */
    private ServiceStatus serviceStatus;

    private BluetoothAdapter bluetoothAdapter = null;

    /**
     * 请求打开蓝牙的请求码
     */
    private final int REQUEST_ENABLE_BT = 1;
    /**
     * 广播的扫描结果
     */
    private List<Device> resultList = new ArrayList<>();

    /**
     * Message codes that handler dispatches on. CONNECT_MESSAGE starts readCard, READCARD_MESSAGE
     * processes the result, FAIL_MESSAGE is shared by connect, read and disconnect failures.
     */
    private static final int CONNECT_MESSAGE = 0;           //连接
    private static final int READCARD_MESSAGE = 1;             //读卡
    private static final int FAIL_MESSAGE = 2;               //失败
    private static final int LOADCREDITGETMAC1_MESSAGE = 3;  //圈存
    private static final int SEARCH_DEVICE_SUC = 4;         //搜索蓝牙成功
    private static final int NO_DEVICE = 5;                 //无设备
    private static final int CLOSE_SUC = 6;                 //关闭成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sutong_card_detail);
        // Must run before init methods touch any view field, otherwise they are still null.
        ButterKnife.bind(this);

        // Extras are read before initToolbar and initView, which display mLpn, balance and
        // cardNum.
        Intent intent = getIntent();
        if (intent != null) {
            mLpn = intent.getStringExtra("lpn");
            cardNum = intent.getStringExtra("cardNum");
            balance = intent.getStringExtra("balance");
            isNeedLoad = intent.getStringExtra("isNeedLoad");
        }
        obuInterface = new ObuInterface(this);
        init();
        // init runs first, so the Bluetooth enable request may still be pending when the SDK is
        // initialised.
        obuInterface.initialize();
        initToolbar();
        initView();
        initEvent();
    }

    private ArrayList<String> deviceNameList = new ArrayList<>();

    /*弹窗显示蓝牙设备*/
    public void showPickView(Context context, ArrayList<String> deviceNames) {
        // Built each time a scan succeeds, as a dialog that cannot be dismissed by touching
        // outside it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SutongCardDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index is also an index into resultList, because deviceNameList was
                // filled from resultList in the same order during the scan.
                connect(resultList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择蓝牙设备")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleBgColor(0xFF333333)//标题背景颜色 Night mode
                .setBgColor(0xFF000000)//滚轮背景颜色 Night mode
                .setContentTextSize(18)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(true)
                .build();

        pvOptions.setPicker(deviceNames);//一级选择器
        pvOptions.show();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        mToolbarTitle.setText(mLpn);
        mToolbarMenu.setImageResource(R.mipmap.icon_refresh);
        mToolbarMenu.setOnClickListener(this);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void initEvent() {

        // The check-change listener is registered before setChecked so that checking mRbtnConsume
        // fires onCheckedChanged and moves the pager to page 0.
        mVp.setOnPageChangeListener(this);
        mRgroupConsumeRecord.setOnCheckedChangeListener(this);
        mRbtnConsume.setChecked(true);
        mBtnRecharge.setOnClickListener(this);
        mToolbarMenu.setOnClickListener(this);
    }

    String[] mTitle;
    private void initView() {
        mTvBalance.setText("￥" + balance);
        mTvCardNo.setText(cardNum);
        // Both tab titles are blank; the radio group above the pager serves as the visible tabs.
        mTitle = new String[]{"", ""};
        fragmentList = new ArrayList<>();
        fragmentList.add(new SuCardConsumeListFra());

        fragmentList.add(new SuCardRechargeListFra());

        // Page 0 is the consume list and page 1 the recharge list; onPageSelected and
        // onCheckedChanged depend on this order.
        tAdapter = new TablayoutAdapter(getSupportFragmentManager(), mTitle, fragmentList);
        mVp.setAdapter(tAdapter);
    }

    ArrayList<Fragment> fragmentList;

    @Override
    public void onPageSelected(int position) {
        // Keeps the radio buttons in step with swipes. Checking a button fires onCheckedChanged,
        // which calls setCurrentItem on the page already shown, so the two listeners do not keep
        // calling each other.
        switch (position) {
            case 0:
                if (!mRbtnConsume.isChecked()) {
                    mRbtnConsume.setChecked(true);
                }
                break;
            case 1:
                if (!mRbtnRecharge.isChecked()) {
                    mRbtnRecharge.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The popup's close and confirm buttons reach this shared handler because showPopup
            // registers this activity as their listener.
            case R.id.img_dismiss:
                popupWindow1.dismiss();
                break;
            case R.id.toolbar_menu:
                showPopup();
                break;
            // The scan runs on its own thread, so the popup closes at once while the loading
            // indicator stays up.
            case R.id.btn_confirm:
                //弹出蓝牙列表
                searchBluetooth();
                popupWindow1.dismiss();
                break;
            case R.id.btn_recharge:
                // With isNeedLoad "1" the card goes to QuancunActivity with only the card number;
                // otherwise to the recharge application screen with card number and plate. Either
                // way this screen finishes, so returning does not come back here.
                if (isNeedLoad.equals("1")) {
                    startActivity(new Intent(SutongCardDetailActivity.this, QuancunActivity.class).putExtra("cardNum",cardNum));
                } else {
                    startActivity(new Intent(SutongCardDetailActivity.this, StCardRechargeApplyActivity.class).putExtra("cardNum", cardNum).putExtra("lpn", mLpn));
                }
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_consume:
                mVp.setCurrentItem(0);
                break;
            case R.id.rbtn_recharge:
                mVp.setCurrentItem(1);
                break;
        }
    }

// 创建一个Handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created with the main thread's looper when the activity is constructed, so each
            // branch below runs on the main thread. The branches are independent ifs, each
            // matching one message code.
            if (msg.what == SEARCH_DEVICE_SUC) {
                showPickView(SutongCardDetailActivity.this, deviceNameList);
                hideLoading();
            }
            if (msg.what == NO_DEVICE) {
                showToast("暂无可用设备");
                hideLoading();
            }
            // Connection and authentication succeeded; reading the card is the next step in the
            // chain.
            if (msg.what == CONNECT_MESSAGE) {
                readCard();
            }
            if (msg.what == CLOSE_SUC) {
                Log.e("tag", (String) msg.obj);
            }
            if (msg.what == READCARD_MESSAGE) {
                hideLoading();
                cardInformation = (CardInformation) msg.obj;
                Log.e("Tag", "卡片信息\n卡号：" + cardInformation.getCardId() + "\n卡余额：" + cardInformation.getBalance() + "\n车牌号：" + cardInformation.getVehicleNumber() + "\n车型：" + cardInformation.getVehicleModel());
                // The read card's id must contain the number this screen was opened for; otherwise
                // nothing is uploaded and the device is only disconnected.
                if (cardInformation.getCardId().contains(cardNum)){
                    // The raw balance is divided by 100 and shown with one decimal: a raw 1234
                    // gives 12.34, which the "0.0" pattern formats as "12.3".
                    float balanceFloat = cardInformation.getBalance() / 100.0F;
                    DecimalFormat df = new DecimalFormat("0.0");
                    refreshMoney = df.format(balanceFloat);
                    if (mUpdateStCardRemainPre == null) {
                        mUpdateStCardRemainPre = new UpdateStCardRemainPreImp(SutongCardDetailActivity.this);
                    }
                    // refreshMoney is already set at this point, so setData can show it when the
                    // presenter reports back.
                    mUpdateStCardRemainPre.updateStCardRemain(cardNum, refreshMoney);

                    disconnect();
                }else{
                    showToast("读取的卡号和当前卡号不符，请检查！");
                    disconnect();
                }

            }
            // Any failed step lands here and triggers a disconnect. If that disconnect also fails,
            // it posts FAIL_MESSAGE again and a further disconnect is attempted.
            if (msg.what == FAIL_MESSAGE) {
                String obj = (String) msg.obj;
                showToast("failGetMac1:URL:" + obj);
                hideLoading();
                disconnect();
            }
        }
    };


    protected void showPopup() {
        // The popup is inflated once and reused, so its buttons and imgClose keep the listeners
        // set here.
        if (popupWindow1 == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View popupView = layoutInflater.inflate(R.layout.popupwindow_st_card_refresh, null);
            popupWindow1 = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置可以获取焦点
            popupWindow1.setFocusable(true);
            // 设置点击其他地方消失
            popupWindow1.setOutsideTouchable(true);
            // A background drawable is set so the outside-touch dismissal set above takes effect.
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            imgClose = (ImageView) popupView.findViewById(R.id.img_dismiss);
            Button btnConfirm = (Button) popupView.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(this);
            imgClose.setOnClickListener(this);
        }
        // imgClose only serves as the anchor view for showAtLocation; the popup is centred on the
        // screen.
        if (imgClose != null) {
            setLimitPopup(imgClose);
        }
    }

    private void setLimitPopup(View v) {
        if (popupWindow1 != null) {
            // Toggles: a second tap on the refresh icon while the popup is open closes it.
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void setData(Object object) {
        // Any Bean counts as success; its contents are not read, and the label shows the locally
        // read refreshMoney.
        if (object instanceof Bean) {
            mTvBalance.setText("￥" + refreshMoney);
            showToast("余额已刷新");
        }
    }


    /* ===========================蓝牙操作  begin===============================*/

    private void init() {
        //设备是否支持蓝牙ble

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // Only a notice; setup continues even without BLE support.
            Toast.makeText(this, "您的设备不支持Ble蓝牙", Toast.LENGTH_SHORT).show();
        }

        //通过BluetoothManager获取本地设备的蓝牙适配器

        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

        bluetoothAdapter = bluetoothManager.getAdapter();

        // 蓝牙不可用或未开启时请求开启
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // When Bluetooth is off or there is no adapter, the system is asked to turn it on with
            // request code 1.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
    }

    /**
     * 搜索蓝牙设备
     */
    public void searchBluetooth() {
        // One Message is created here and sent exactly once, from either branch on the worker
        // thread.
        final Message msg = new Message();
        showLoading();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both lists are cleared together on the worker thread so their indexes stay
                // aligned with each other.
                resultList.clear();
                deviceNameList.clear();

                // Blocks this worker thread for the 5000 ms scan and fills resultList with every
                // device found.
                obuInterface.getScanResult(resultList, 5000);//一次性返回设备

                if (resultList.size() != 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        deviceNameList.add(resultList.get(i).getDeviceName());

                        Log.e("Tag", "DeviceName" + resultList.get(i).getDeviceName() + "  " +
                                "MacAddress:" + resultList.get(i).getAddress() + " Rssi:" + resultList.get(i).getRssi());
                    }
                    // deviceNameList is complete before this message is sent, so the picker gets
                    // the full name list.
                    msg.what = SEARCH_DEVICE_SUC;
                    handler.sendMessage(msg);
                } else {
                    msg.what = NO_DEVICE;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * 连接所选蓝牙设备并认证
     *
     * @param device
     */

    private void connect(Device device) {
        showLoading();
        new Thread(new Runnable() {
            String str = "";

            @Override
            public void run() {
                Message msg = new Message();
                // The start time is taken before connectDevice so the elapsed time covers the
                // whole connection attempt.
                startConnectTime = System.currentTimeMillis();//记录连接时间
                serviceStatus = obuInterface.connectDevice(device.getDeviceName(), device.getAddress()); //连接设备
                // Service code 0 means success. On success, the device is authenticated before the
                // card is read.
                if (serviceStatus.getServiceCode() == 0) {
                    endConnectTime = System.currentTimeMillis();
                    str = "连接成功！ " + "连接时间:" + (endConnectTime - startConnectTime);
                    //连接设备成功后进行认证并授权
                    if (obuInterface.intAuthDev(2, "BB7B", "CD304676") == 0) {//认证成功
                        // The status text travels in msg.obj, but the CONNECT_MESSAGE branch only
                        // starts readCard and does not display it.
                        str += " 认证成功！";
                        msg.what = CONNECT_MESSAGE;

                        msg.obj = str;
                        handler.sendMessage(msg);//通知开始读卡
                    }
                } else {
                    // This branch is taken only when connecting fails; the handler then shows the
                    // toast and disconnects.
                    str = "连接失败";
                    msg.what = FAIL_MESSAGE;
                    msg.obj = str;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    private void readCard() {
        Log.e("Tag", "readCard()");

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                Log.e("Tag", "run()");
                // The SDK fills the shared cardInformation object in place; the same object goes
                // to the handler in msg.obj.
                serviceStatus = obuInterface.getCardInformation(cardInformation);//读卡
                if (serviceStatus.getServiceCode() == 0) {
                    Log.e("Tag", "读卡成功");
                    msg.what = READCARD_MESSAGE;
                    Log.e("Tag", cardInformation.toString());
                    msg.obj = cardInformation;
                    handler.sendMessage(msg);
                } else {
                    Log.e("Tag", "读卡失败");
                    msg.what = FAIL_MESSAGE;
                    msg.obj = "读卡失败";
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    private void disconnect() {
        new Thread(new Runnable() {
            String str = "";

            @Override
            public void run() {
                Message msg = new Message();
                // Called after every read, matching or not, and after any failure, so the device
                // link is released after each attempt.
                serviceStatus = obuInterface.disconnectDevice();//断开连接
                // A successful close is only logged by the handler under CLOSE_SUC.
                if (serviceStatus.getServiceCode() == 0) {
                    str = "断开成功";
                    msg.what = CLOSE_SUC;

                    msg.obj = str;
                    handler.sendMessage(msg);
                } else {
                    str = "断开失败";
                    msg.what = FAIL_MESSAGE;
                    msg.obj = str;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }
    /* ===========================蓝牙操作  end===============================*/


}
