/*
 * Loads top-up details for the card number passed in, finds a Bluetooth device through
 * ObuInterface, connects and authenticates it, then lets the user continue to WriteCardActivity
 * with the device name and the loaded info. onCreate sends the presenter request, creates
 * obuInterface, checks Bluetooth, initializes the interface, sets up views and listeners and
 * checks the location permission. The presenter answers through setData, which fills the labels
 * and starts a scan. Scans, connects and disconnects run on new threads and report back through
 * Message codes to handler, which updates views on the main thread, shows the picker, reschedules
 * scans or starts a disconnect.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.recharge.ObuInterface;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetStCardTranAmountPre;
import com.torvidor.tanchengbox.presenter.imp.GetStCardTranAmouPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetStCardTranAmouBean;
import com.torvidor.tanchengbox.utils.DistanceUtil;

import etc.obu.data.Device;
import etc.obu.data.ServiceStatus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuancunActivity extends BaseActivity implements BaseView, View.OnClickListener {
    Toolbar mToolbar;
    TextView mToolbarTitle;
    ImageView mToolbarMenu;
    TextView mTvMoney;
    TextView mTvCardNo;
    TextView mTvLpn;
    TextView mTvBlueToothName;
    TextView mTvConnect;
    LinearLayout llConnect;
    TextView mTvExplain;
    TextView mTvExplain2;
    Button mBtnNext;
    /**
     * Set only by setData; onClick reads it in both cases, so the next button depends on the
     * presenter result having arrived.
     */
    private GetStCardTranAmouBean bean;
    private GetStCardTranAmountPre mGetStCardTranAmouPre;

    private String cardMum = "";


    private String chooseDeviceName;
    private long startConnectTime = 0L, endConnectTime = 0L;
    /**
     * Static, so one value is shared by every instance and outlives this one; each onCreate
     * replaces obuInterface, and each connect or disconnect replaces serviceStatus.
     */
    public static ObuInterface obuInterface;
    public static ServiceStatus serviceStatus;
    private BluetoothAdapter bluetoothAdapter = null;


    private final int REQUEST_ENABLE_BT = 1;
    /**
     * Filled by the scan thread; deviceNameList holds the names in the same order, so a picker row
     * index also selects the matching Device here.
     */
    private List<Device> resultList = new ArrayList();

    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 100;

    private ArrayList<String> deviceNameList = new ArrayList<String>();

    /**
     * Codes that worker threads put in Message.what; each one selects a single branch in handler.
     */
    private static final int CONNECT_MESSAGE = 0;
    private static final int FAIL_MESSAGE = 2;
    private static final int SEARCH_DEVICE_SUC = 4;
    private static final int NO_DEVICE = 5;
    private static final int CLOSE_SUC = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quancun);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            cardMum = intent.getStringExtra("cardNum");
        }

        mGetStCardTranAmouPre = new GetStCardTranAmouPreImp(this);
        mGetStCardTranAmouPre.getStCardTranAmount(cardMum);
        obuInterface = new ObuInterface(this);

        // init checks BLE support and asks for Bluetooth to be enabled before the OBU interface is
        // initialized; views, listeners and the permission check follow.
        init();
        obuInterface.initialize();
        initView();
        initEvent();
        initPermission();


    }

    /**
     * Shows one picker column over dataList; the selected row index is applied directly to
     * resultList.
     */
    public void showPickView(Context mContext, ArrayList<String> dataList) {// 弹出蓝牙设备选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                chooseDeviceName = resultList.get(options1).getDeviceName();
                // With several devices, nothing connects until the user confirms a row here.
                connect(resultList.get(options1));

            }
        })
                .setSubmitText("确定")//确定按钮文字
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
        pvOptions.setPicker(dataList);//添加数据源
        pvOptions.show();
    }


    @Override
    protected void initEvent() {

        llConnect.setOnClickListener(this);
        mTvConnect.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    private void initView() {
        initToolbar();
        // Html.fromHtml colours only the prefix in the font tag and leaves the rest of the hint
        // plain.
        mTvExplain.setText(Html.fromHtml("<font color= '#Fd1863'>提示：</font>请打开手机蓝牙和读卡器电源，等待蓝牙设备连接后点击下一步进行读卡！"));


    }

    private void initToolbar() {
        mToolbar.setTitle("");
        mToolbarTitle.setText("圈存");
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
    public void setData(Object dat) {

        if (dat instanceof GetStCardTranAmouBean) {
            bean = (GetStCardTranAmouBean) dat;
            // The raise value is divided by 100 into currency units, e.g. 12345 becomes 123.45 and
            // is shown as ￥123.45.
            float transAmount = ((float) bean.getInfo().getRaiseValue() / 100);
            DecimalFormat df = new DecimalFormat("0.00");
            String str = df.format(transAmount);
            mTvMoney.setText("￥" + str);
            mTvCardNo.setText(bean.getInfo().getStCardNum());
            mTvLpn.setText(bean.getInfo().getLpn());
            // equals is called on the returned string, so it must not be null; only "1" reveals
            // mTvExplain2, and any other value leaves it as the layout set it.
            if (bean.getInfo().getExistMultipleRecords().equals("1")) {

                mTvExplain2.setVisibility(View.VISIBLE);

            }
            // The scan is kept in the runnable field so the no-device path in searchBluetooth can
            // repost it and a successful connection can cancel it.
            runnable = new Runnable() {
                @Override
                public void run() {
                    searchBluetooth();
                }
            };

       // runOnUiThread runs the runnable at once on the main thread and posts it from any other
       // thread; searchBluetooth then moves the scan onto its own thread.
       runOnUiThread(runnable);
       }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_connect:
                // Before setData has delivered bean, a tap on the connect row does nothing.
                if (bean != null) {
                    searchBluetooth();
                }
                break;
            case R.id.btn_next:

                // Sends the name currently shown in mTvBlueToothName, which handler fills with
                // chooseDeviceName after a successful connection.
                startActivity(new Intent(this, WriteCardActivity.class).putExtra("deviceName", mTvBlueToothName.getText().toString()).putExtra("bean", bean.getInfo()));
                break;
        }

    }

    private void init() {

        // check if BLE is supported
        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            // Only warns: execution continues to the adapter lookup without BLE support.
            Toast.makeText(this, "您的设备不支持Ble蓝牙", Toast.LENGTH_SHORT)
                    .show();
        }

        // Initializes a Bluetooth adapter.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // A missing adapter and a disabled one take the same path, the system prompt to enable
            // Bluetooth tagged with REQUEST_ENABLE_BT.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }


    }

    private void initPermission() {
        //验证定位
        if (!DistanceUtil.isOPen(this)) {
            // With location services off, the method returns before checking the permission.
            showToast("GPS未打开，请开启位置信息");
            return;
        } else {
            // BLE scanning needs the location permission; check it and prompt the user
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is false on the first request and after the
                // user chose not to be asked again, so in those cases a dialog explains first;
                // both of its buttons share the listener, so either one sends the request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    showMessageOKCancel("您需要允许这个权限，否则无法搜索到BLE设备", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(QuancunActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
                        }
                    });
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION: {
                // An empty grantResults, as from a cancelled request, counts as a denial and opens
                // the settings page.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showToast(QuancunActivity.this, "权限已获取，谢谢!", Toast.LENGTH_SHORT);
                } else {
                    showToast(QuancunActivity.this, "请开启位置权限", Toast.LENGTH_SHORT);

                    //启动开启权限界面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Names the system settings details activity explicitly, and the package URI
                    // selects this app's page in it.
                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    intent.setComponent(comp);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel", onClickListener)
                .create()
                .show();
    }


    /**
     * Created by a field initializer on the main thread, so runnables the scan thread posts to it
     * run on the main thread.
     */
    Handler blehandler = new Handler();
    private Runnable runnable;

    public void searchBluetooth() {


        // One Message per scan; it is sent at most once, in the several-devices or the no-device
        // branch, and the single-device branch connects without sending it.
        final Message message = new Message();
        showLoading();
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Runs on a worker thread; both lists are cleared and rebuilt on each scan, so old
                // results never mix with new ones.
                resultList.clear();

                //scan BLE device
                obuInterface.getScanResult(resultList, 5000L);
                deviceNameList.clear();
                if (resultList.size() != 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        deviceNameList.add(resultList.get(i).getDeviceName());
                        Log.e("Tag", "DeviceName" + resultList.get(i).getDeviceName() + "  MacAddress:" + resultList.get(i).getAddress() + " Rssi:" + resultList.get(i).getRssi());

                    }
                    int size = deviceNameList.size();
                    // A single device connects at once without the picker; more than one sends
                    // SEARCH_DEVICE_SUC so the main thread shows the picker.
                    if (size == 1) {
                        chooseDeviceName = resultList.get(0).getDeviceName();
                        connect(resultList.get(0));
                    } else {
                        message.what = SEARCH_DEVICE_SUC;
                        handler.sendMessage(message);

                    }

                } else {
                    // A finishing activity ends the scan loop here; otherwise NO_DEVICE is
                    // reported and the scan reposts itself, repeating until devices appear or the
                    // activity finishes.
                    if(QuancunActivity.this.isFinishing()) {
                        return;
                    }
                    message.what = NO_DEVICE;
                    handler.sendMessage(message);
                    //在2秒后执行Runnable中的run方法
                    blehandler.postDelayed(runnable, 2000);
                }

            }
        }).start();

    }


    /**
     * connect
     * @param device
     */
    private void connect(final Device device) {
        showLoading();
        new Thread(new Runnable() {
            String str = "";

            @Override
            public void run() {
                final Message message = new Message();
                // Times the connect call alone; the elapsed milliseconds go into the success text.
                startConnectTime = System.currentTimeMillis();

                serviceStatus = obuInterface.connectDevice(device.getDeviceName(), device.getAddress());
                // A service code of 0 counts as success, and the authentication result is checked
                // against 0 in the same way.
                if (serviceStatus.getServiceCode() == 0) {
                    endConnectTime = System.currentTimeMillis();
                    str = "连接成功！ 连接时间:" + (endConnectTime - startConnectTime);
                    // Authentication is tried only after a successful connect, and CONNECT_MESSAGE
                    // is sent only when it returns 0.
                    int code = obuInterface.intAuthDev(2, "BB7B", "CD304676");
                    if (code == 0) {
                        str += " 认证成功！";
                        message.what = CONNECT_MESSAGE;
                        message.obj = str;
                        handler.sendMessage(message);
                    }
                } else {
                    // A failed connect goes through FAIL_MESSAGE, whose branch in handler also
                    // starts a disconnect.
                    str = "连接失败";
                    message.what = FAIL_MESSAGE;
                    message.obj = str;
                    handler.sendMessage(message);

                }
            }
        }).start();
    }


    /**
     * disconnect
     */
    private void disconnect() {
        showLoading();
        new Thread(new Runnable() {
            String str = "";

            @Override
            public void run() {
                final Message message = new Message();
                serviceStatus = obuInterface.disconnectDevice();
                // A failed disconnect reuses FAIL_MESSAGE, and that branch in handler calls
                // disconnect again.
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
     * Created on the main thread by a field initializer, so every branch runs there and may touch
     * views; the checks are separate ifs, but one what value matches only one of them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            final int what = message.what;

            /**
             * 搜索到设备成功
             */
            if (what == SEARCH_DEVICE_SUC) {
                showPickView(QuancunActivity.this, deviceNameList);
                hideLoading();
            }
            /**
             * 未搜索到蓝牙设备
             */
            if (what == NO_DEVICE) {
                showToast("暂无可用设备");
                hideLoading();
            }

            /**
             * 连接成功
             */
            if (what == CONNECT_MESSAGE) {
                hideLoading();
                // Cancels any pending rescan so a connected device is not followed by another
                // scan.
                blehandler.removeCallbacks(runnable);
                mTvConnect.setText("已连接");
                // The next button becomes usable only here, on a confirmed connection.
                mBtnNext.setBackgroundResource(R.drawable.btn_blue_zhi_selector);
                mBtnNext.setClickable(true);
                mBtnNext.setEnabled(true);
                mTvBlueToothName.setText(chooseDeviceName);

            }
            /**
             *断开成功
             */
            if (what == CLOSE_SUC) {
                hideLoading();
                Log.e("tag", (String) message.obj);
            }

            /**
             * 连接失败
             */
            if (what == FAIL_MESSAGE) {
                String str = (String) message.obj;
                // The toast appends message.obj, which from connect or disconnect is the failure
                // text.
                showToast("failGetMac1:URL:" + str);
                hideLoading();
                disconnect();
            }


        }
    };


}
