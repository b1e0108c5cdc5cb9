/*
 * Wraps a Bluetooth LE service (BlueToothService) for an OBU device. It opens or binds the
 * service, scans and connects, then forwards card, ESAM, key and raw command calls to BleApi, to
 * the service, or to one of the chip classes fm15160, pki or cvchip. Connection state lives in
 * mConnectStatus: a local broadcast receiver writes it from service broadcasts, and the blocking
 * connect and disconnect methods poll it with sleeps. Call openService first, then connectDevice
 * or connectObu, then the operations, each of which first checks adapter, service and connection;
 * call closeService at the end. Failures record a numeric code in BleApi.gRetStatus, and an
 * optional BluetoothObuCallback gets results through a Handler.
 */
package com.android.recharge;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.lannovio.bluetooth.manage.BleApi;
import com.lannovio.bluetooth.manage.BlueToothService;
import com.lannovio.bluetooth.manage.ConfigFile;
import com.lannovio.bluetooth.manage.MyUtil;
import com.lannovio.bluetooth.manage.OnCardCheckListener;
import com.lannovio.bluetooth.manage.OnObuActionListener;
import com.lannovio.bluetooth.manage.OnObuFlashLedListener;
import com.lannovio.bluetooth.manage.ProtoBufProtocol;
import com.lannovio.bluetooth.manage.TyProtocol;
import com.lannovio.bluetooth.manage.cvchip;
import com.lannovio.bluetooth.manage.fm15160;
import com.lannovio.bluetooth.manage.pki;

import etc.obu.data.CardConsumeRecord;
import etc.obu.data.CardInformation;
import etc.obu.data.CardOwner;
import etc.obu.data.CardTransactionRecord;
import etc.obu.data.ConnectStatus;
import etc.obu.data.CreditForLoadResult;
import etc.obu.data.Device;
import etc.obu.data.DeviceInformation;
import etc.obu.data.FunctionStatus;
import etc.obu.data.ObuInfoBasic;
import etc.obu.util.XDebug;

import java.util.ArrayList;
import java.util.List;

public class ServiceControl {
	/**
	 * Log tag used by logOut, logErr and the broadcast receiver's debug logs.
	 */
	protected String TAG = "ServiceControl";
	private Context mContext = null;
	/**
	 * Set by onServiceConnected on the bound path, or created directly on the Yunnan path; until
	 * then it is null, and isBleCanUse reports the service as invalid.
	 */
	private BlueToothService mService = null;
	private BluetoothAdapter mBtAdapter = null;
	/**
	 * Guards openService against a second open, and tells closeService whether to unbind.
	 */
	private boolean mServiceRegistered = false;//蓝牙管理服务是否打开,注册广播
	/**
	 * Written by BleStatusChangeReceiver on broadcast delivery and by the connect methods before
	 * they wait; read by the polling loops on the caller's thread.
	 */
	private ConnectStatus mConnectStatus = ConnectStatus.CONNECT_IDLE;
	private String mFindDeviceAddress = null;
	/**
	 * Scan length in milliseconds used by connectDevice(); setTimeOutSecond replaces the 5000
	 * default.
	 */
	private int mScanTimeout = 5000;
	/**
	 * Selects the chip backend in the key and certificate methods: 0 uses fm15160, 1 uses pki, and
	 * any other value uses cvchip. Only getEsamFlag changes it.
	 */
	private int mEsamFlag = 0;
	/**
	 * When true, openService starts the service and builds its own instance instead of binding,
	 * and connectObu waits 500 ms first.
	 */
	private boolean isYunNan = false;//是否是云南版本
	private Intent intent = null;
	// 回调消息类型
	private final int SENDOBUCMD_SUCCESS_CALLBACK=1;
	private final int CONNECT_SUCCESS_CALLBACK=2;
	private final int CONNECT_ERROR_CALLBACK=3;
	private int reConnect = 0;
	
	/**
	 * 设置是否是云南版本
	 * @param isYunNan
	 */
	public void setYunNan(boolean isYunNan) {
		this.isYunNan = isYunNan;
	}
	

	public  boolean openService(Context context, BluetoothObuCallback bluetoothObuCallback) {
		// Stored before opening so that broadcasts arriving right after registration can already
		// reach the callback.
		this.mBluetoothObuCallback = bluetoothObuCallback;
		return openService(context);
	}
	
	public boolean sendObuCmd(String apdukey, String cmd)
	{
		boolean flag = false;
		int ret = -1;

		if (apdukey == null) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return flag;
		}
		
		if (apdukey.equals("ICC_CHANNEL")) {
			ret = 0;
		} else if (apdukey.equals("SE_CHANNEL")) {
			ret = 1;
		} else if (apdukey.equals("ESAM_CHANNEL")) {
			ret = 2;
		} else {
			BleApi.gRetStatus.setStatus(65540, 0);
			return flag;
		}

		if (!isBleCanUse()) 
		{
			return flag;
		}
		
		if (!isConnected()) 
		{
			return flag;
		}
    	
		// A null cmd resets the module on that channel and keeps its answer. Otherwise the command
		// goes through BleApi.cosCommand, which the code treats as returning 0 on success and
		// writing the reply back into param[0].
		String response=null;
		if(cmd == null)
		{
			response = BleApi.ModuleResetWithResp((byte) ret);
			if(response == null)
			{
				return flag;
			}
		}
		else
		{
			String[] param = {cmd};
			// Only the ICC channel passes false. For example, "SE_CHANNEL" gives ret 1 and calls
			// cosCommand(true, 1, {cmd}).
			if(BleApi.cosCommand((ret != 0), 1, param) != 0)
			{
				return flag;
			}
			response = param[0];
		}
		flag = true;
            
		// Replies are delivered through handler on its thread, not on the caller's. Resets (cmd
		// null) never trigger onReceiveObuCmd; handler itself uses that path after a connection.
		if(mBluetoothObuCallback != null && cmd != null)
		{	
			// 通过Handler回调应答
			Message msg = Message.obtain();
			msg.what = SENDOBUCMD_SUCCESS_CALLBACK;
			Bundle data = new Bundle();
			data.putString("channel", apdukey);
			data.putString("response",response);
			msg.setData(data);
			handler.sendMessage(msg);
		}
		
        return flag;
	}
	
    public boolean connectObu(BluetoothDevice d, int i)
    {
    	if (isYunNan)
		{
    		delayms(500);
		}
    	
    	if (!isBleCanUse()) 
		{
			return false;
		}
    	
    	if(!mService.connect(d.getAddress()))
    	{
    		BleApi.gRetStatus.setStatus(65539,0);
    		return false;
    	}
    	// Marks a pending request so that a DISCONNECTED broadcast before service discovery
    	// reports onConnectTimeout; a SERVICES_DISCOVERED broadcast clears the mark.
    	bReqConnect = true;
    	return true;
     }
	
	private void logOut(String msg) {
		XDebug.log_i(TAG, msg);
	}
	
	private void logErr(String msg) {
		XDebug.log_e(TAG, msg);
	}
	
	public ConnectStatus getConnectStatus() {
		return this.mConnectStatus;
	}
	
	/**
	 * 在程序启动的时候,调用该接口,可以等待蓝牙模块上电
	 * 
	 * @param context
	 *            应用程序上下文
	 * @return ture--启动正常
	 */
	public boolean openService(Context context) {
		try {
			logOut("openService");
			mContext = context;
			// The adapter is looked up on every open, so a device without Bluetooth fails here
			// with ADAPTER_NULL before any service is touched.
			mBtAdapter = BluetoothAdapter.getDefaultAdapter();
			// Android是否支持蓝牙功能
			if (mBtAdapter == null) {
				Log.e("Servicecontrol", "mBtAdapter is null");
				BleApi.gRetStatus.setStatus(65537, 0); //没有检测到有效的蓝牙适配器
				mConnectStatus = ConnectStatus.ADAPTER_NULL;
				return false;
			}
			if(mServiceRegistered)
			{
				Log.e("Servicecontrol", "mService has Registered");
				BleApi.gRetStatus.setStatus(65546, 0); //有效的蓝牙适配器已开启服务
				return false;
			}
			
			//设置标志，是否注销监听
			mServiceRegistered = false;
			boolean flag = true;
			//是否是指定为云南版本
			if(isYunNan)
			{
				Log.e("openService", "is yunnan");
				intent = new Intent(mContext, BlueToothService.class);
				mContext.startService(intent);
				BlueToothService blueToothService = new BlueToothService();
				mService = blueToothService;
				mService.initialize();
				flag = true;
			}
			else
			{
				//蓝牙管理服务是否启动成功
				Log.e("Servicecontrol", "bind bluetoothservice");
				// The bind path returns before onServiceConnected runs, so mService can still be
				// null right after openService returns true; isBleCanUse then fails with
				// SERVICE_INVALID.
				Intent bindIntent = new Intent(mContext, BlueToothService.class);
				flag = mContext.bindService(bindIntent, mServiceConnection,
						Context.BIND_AUTO_CREATE);
			}

			// The receiver is registered only on success, so closeService's unregister may find
			// nothing to remove.
			if (flag) {
				//注册蓝牙状态监听服务
				Log.e("Servicecontrol", "registerReceiver LocalBroadcastManager");
				mServiceRegistered = true;
				LocalBroadcastManager.getInstance(mContext).registerReceiver(BleStatusChangeReceiver,
				        makeGattUpdateIntentFilter());
			} else {
				// 服务启动异常
				mServiceRegistered = false;
				mConnectStatus = ConnectStatus.SERVICE_INVALID;
				BleApi.gRetStatus.setStatus(65541,0); //服务无效
			}    	
			
			// Runs on both success and failure of the service start, but not after the two early
			// returns above.
			ConfigFile.setBondDeviceArea(2);
			
			return flag;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 退出程序时，调用该接口
	 */
	public void closeService() {
		// Order matters: the link is dropped and the service closed before the receiver is removed
		// and the service unbound and stopped. mService is nulled last, so later calls fail in
		// isBleCanUse.
		try {
			logOut("closeService");
			if (mService != null) {
				mService.disconnect();
				mService.close();
			}
			unregisterUartReceiver();
			if(mServiceRegistered==true){
				mContext.unbindService(mServiceConnection);
				mServiceRegistered = false;
			}
			if (mService != null) {
				mService.stopSelf();
				mService = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 退出程序时，调用该接口,低功耗模式
	 */
	public void closeServiceNoPower() {
		// Same teardown as closeService, but the link is dropped with disconnectNoPower.
		try {
			logOut("closeService");
			if (mService != null) {
				mService.disconnectNoPower();
				mService.close();
			}
			unregisterUartReceiver();
			if(mServiceRegistered==true){
				mContext.unbindService(mServiceConnection);
				mServiceRegistered = false;
			}
			if (mService != null) {
				mService.stopSelf();
				mService = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置蓝牙扫描停止时间
	 * 
	 * @param flag
	 *            [2,60]设置扫描的停止时间,为秒
	 *            [超出这个范围,默认为20秒]
	 */
	public void setTimeOutSecond(int flag) {
		// Values outside 2–60 fall back to 20 s. For example, 1 gives 20000 ms and 30 gives 30000
		// ms.
		if (flag < 2 || flag > 60) {
			flag = 20;
		}
		mScanTimeout = flag * 1000;
	}

	/**
	 * 判断蓝牙是否开启
	 * 
	 * @return
	 */
	private boolean isBleCanUse() {
		// Code 65543 is written first and stays when every check passes; each failing branch
		// overwrites it and also updates mConnectStatus.
		BleApi.gRetStatus.setStatus(65543,0); 
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter == null) {
			mConnectStatus = ConnectStatus.ADAPTER_NULL;
			// 蓝牙适配器无效，设备不支持蓝牙
			BleApi.gRetStatus.setStatus(65537,0); 
			return false;
		} else if (!bluetoothAdapter.isEnabled()) {
			mConnectStatus = ConnectStatus.BT_DISABLE;
			// 蓝牙功能未开启，请开启蓝牙模块
			BleApi.gRetStatus.setStatus(65547,0); 
			return false;
		} else if (mService == null) {
			BleApi.gRetStatus.setStatus(65541,0); 
			mConnectStatus = ConnectStatus.SERVICE_INVALID;
			return false;
		}
		return true;
	}
	

	public FunctionStatus connectDevice(String deviceName) {
		if (!isBleCanUse()) {
			return FunctionStatus.BLE_INVALID;
		}
		// Passes the name to the service's scan before running the strongest-signal auto connect
		// below.
		mService.setScanDevice(deviceName);
		return connectDevice();
	}
	
	/**
	 * 自动连接蓝牙设备，选择信号强度最大的
	 * 
	 * @return 操作状态
	 */
	public FunctionStatus connectDevice() {
		MyUtil.writeLog("connectDevice():start");
		if (!isBleCanUse()) {
			return FunctionStatus.BLE_INVALID;
		}

		// 开始搜索设备
		if (!mService.startDiscovery(mScanTimeout)) {
			return FunctionStatus.BLE_INVALID;
		}
		// 等待时间最大到设置的搜索时间
		do {
			delayms(500);	
			if (mConnectStatus == ConnectStatus.FOUND_DEVICE) {
				mService.cancelDiscovery();
				break;
			} else if (mConnectStatus == ConnectStatus.SCAN_TIMEOUT) {
				break;
			}
		} while (true);

		List<Device> devlistTempTemp = new ArrayList<Device>();
		if (!mService.getScanResult(devlistTempTemp)) {
			//没有搜索到设备
			BleApi.gRetStatus.setStatus(65539,0);
			MyUtil.writeLog("connectDevice: 没有搜索到设备");
			return FunctionStatus.NO_FIND_DEVICE;
		} else {
			List<Device> devlistTempTemp2 = devlistTempTemp;
			MyUtil.writeLog("connectDevice: find device num = " + devlistTempTemp.size());
			if (devlistTempTemp.size() == 0) {
				MyUtil.writeLog("don't find device");
				return FunctionStatus.NO_FIND_DEVICE;
			}

			// Picks the highest RSSI, and ties keep the earlier entry because the test is strictly
			// greater. For example, -70, -55, -80 gives best -55 at pos 1.
			int best = devlistTempTemp2.get(0).getRssi();
			int pos = 0;
			for (int i = 0; i < devlistTempTemp2.size(); i++) {
				MyUtil.writeLog("devName: " + devlistTempTemp2.get(i).getDeviceName());
				MyUtil.writeLog("devAddress: " + devlistTempTemp2.get(i).getAddress());
				MyUtil.writeLog("rssi: " + devlistTempTemp2.get(i).getRssi());
				if (devlistTempTemp2.get(i).getRssi() > best) {
					best = devlistTempTemp2.get(i).getRssi();
					pos = i;
				}
			}

			if (devlistTempTemp.size() == 0) {
				return FunctionStatus.NO_FIND_DEVICE;
			}
			Device device = devlistTempTemp2.get(pos);
			MyUtil.writeLog("connectDevice: link address = "
					+ device.getDeviceName() + device.getAddress()
					+ device.getRssi());
			MyUtil.delayms(100);
			
			// 连接设备
			if (!mService.connect(device.getAddress())) {
				BleApi.gRetStatus.setStatus(65539,0);
				return FunctionStatus.NO_FIND_DEVICE;
			}
			long time = System.currentTimeMillis();
			// Reset after the connect request so the wait loop below acts only on a status set
			// after this point.
			mConnectStatus = ConnectStatus.CONNECT_IDLE;

			do {
				// After services are found, the code waits a fixed 1500 ms. For area flags 2 and 4
				// it also waits up to 2 s for ProtoBufProtocol to accept data, returning TIMEOUT
				// if that time passes or a disconnect arrives.
				if (mConnectStatus == ConnectStatus.SERVICES_DISCOVERED) {
					
					delayms(1500);
					if(BleApi.mAreaFlag == 2 || BleApi.mAreaFlag == 4){
						long start = System.currentTimeMillis();
						while(!ProtoBufProtocol.canSendData())
						{
							if(System.currentTimeMillis()- start > 2000 ||mConnectStatus == ConnectStatus.DISCONNECTED)
							{
								return FunctionStatus.TIMEOUT;
							}
							delayms(100);
						}
					}
					return FunctionStatus.SUCCESS;
				}
				
				delayms(50);
				long now = System.currentTimeMillis();
				MyUtil.writeLog("now:"+now+"\ttime:"+time );
				// The whole connect is limited to 15 s of 50 ms polls; an earlier DISCONNECTED
				// broadcast ends the wait with the same TIMEOUT result and status.
				if ((now - time) > 15000) {
					MyUtil.writeLog("connectDevice: wait SERVICES_DISCOVERED timeout");
					BleApi.gRetStatus.setStatus(65550,0); //连接设备超时
					return FunctionStatus.TIMEOUT;
				}
				
				if (mConnectStatus == ConnectStatus.DISCONNECTED) {
					MyUtil.writeLog("connectDevice: receive DISCONNECTED");
					BleApi.gRetStatus.setStatus(65550,0); //连接设备超时
					return FunctionStatus.TIMEOUT;
				}
			} while (true);
		}
	}

	/**
	 * 连接设备
	 */
	public FunctionStatus connectDevice(String name, String address) {
		MyUtil.writeLog("connectDevice(String name, String address) :start");
		//判断mac是否是合法的
		if(!MyUtil.judgeMac(address))
		{
			BleApi.gRetStatus.setStatus(65540,0);
			return FunctionStatus.PARA_INVALID;
		}
		
		if (!isBleCanUse()) {
			return FunctionStatus.BLE_INVALID;
		}

		// 连接设备
		if (!mService.connect(address)) {
			return FunctionStatus.NO_FIND_DEVICE;
		}

		long time = System.currentTimeMillis();
		mConnectStatus = ConnectStatus.CONNECT_IDLE;
		// Same wait as in connectDevice(): up to 15 s for SERVICES_DISCOVERED, then the settle
		// delay and, for area flags 2 and 4, the send-readiness wait.
		do {
			if (mConnectStatus == ConnectStatus.SERVICES_DISCOVERED) {
				delayms(1500);
				if(BleApi.mAreaFlag == 2 || BleApi.mAreaFlag == 4){
					long start = System.currentTimeMillis();
					while(!ProtoBufProtocol.canSendData())
					{
						if(System.currentTimeMillis()- start > 2000 ||mConnectStatus == ConnectStatus.DISCONNECTED)
						{
							return FunctionStatus.TIMEOUT;
						}
						delayms(100);
					}
				}
				return FunctionStatus.SUCCESS;
			}

			delayms(50);
			long now = System.currentTimeMillis();
			if ((now - time) > 15000) {
				MyUtil.writeLog("connectDevice: wait SERVICES_DISCOVERED timeout");
				BleApi.gRetStatus.setStatus(65550,0);
				return FunctionStatus.TIMEOUT;
			}

			if (mConnectStatus == ConnectStatus.DISCONNECTED) {
				MyUtil.writeLog("connectDevice: receive DISCONNECTED");
				BleApi.gRetStatus.setStatus(65550,0);
				return FunctionStatus.TIMEOUT;
			}
		} while (true);
	}

	/**
	 * 扫描设备,获取设备名称,设备mac地址信息
	 * 
	 * @param devlistTempTemp
	 * @param timeout
	 * @return 成功或者失败
	 */
	public boolean getScanResult(List<Device> devlistTempTemp, long timeout) {
		if (!isBleCanUse()) {
			return false;
		}

		// Timeout is clamped like setTimeOutSecond but in milliseconds. For example, 1000 becomes
		// 20000, and 45000 is kept.
		if (timeout < 2000 || timeout > 60000) {
			timeout = 20000;
		}
		// 开始搜索设备
		if (!mService.startDiscovery(timeout)) {
			return false;
		}

		// Blocks the caller for the full timeout even if devices are found early, then stops the
		// scan before reading results.
		delayms(timeout);
		// 取消搜索设备
		mService.cancelDiscovery();

		// 获取搜索的结果
		boolean result = mService.getScanResult(devlistTempTemp);
		if (result) {
			MyUtil.writeLog("find device num = " + devlistTempTemp.size());
			if (devlistTempTemp.size() == 0) {
				MyUtil.writeLog("don't find device");
			}

			for (Device temp : devlistTempTemp) {
				MyUtil.writeLog("devName: " + temp.getDeviceName());
				MyUtil.writeLog("devAddress: " + temp.getAddress());
				MyUtil.writeLog("rssi: " + temp.getRssi());
			}
		} else {
			BleApi.gRetStatus.setStatus(65539,0); 
			MyUtil.writeLog("没有搜索到设备");
		}
		return result;
	}

	/**
	 * 判断是否连接
	 * 
	 * @return 成功或者失败
	 */
	private boolean isConnected() {
		// CONNECT_ALREADY is set on the GATT connect broadcast, so commands are allowed before
		// service discovery finishes. Any other state records status 65542.
		if (mConnectStatus == ConnectStatus.SERVICES_DISCOVERED
				|| mConnectStatus == ConnectStatus.CONNECT_ALREADY) {
			return true;
		}
		BleApi.gRetStatus.setStatus(65542,0); 
		return false;
	}

	/**
	 * 获取Obu的信息,设备名称,地址,版本,电量,序列号
	 * 
	 * @return 设备信息结构体,如果为null,则获取失败
	 */
	public DeviceInformation getDeviceInformation() {
		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}

		DeviceInformation deviceInformation = new DeviceInformation();
		deviceInformation.DevName = mService.getLinkDeviceName();
		deviceInformation.DevAddress = mService.getLinkDeviceMacAddress();
		deviceInformation.VerId = BleApi.readVerId();
		deviceInformation.Version = BleApi.readVersion();
		// Battery text comes from a threshold: above 15 reads as normal, and 15 or less as low.
		if (BleApi.getElectricity() > 15) {
			deviceInformation.Battery = "电量正常";
		} else {
			deviceInformation.Battery = "低电";
		}
		deviceInformation.Sn = BleApi.readSn();

		return deviceInformation;
	}
	
	/**
	 * Negative results from EsamReset leave the previous backend choice unchanged.
	 */
	private void getEsamFlag()
	{
		int esamFlag = BleApi.EsamReset();
		if(esamFlag >= 0) {
			mEsamFlag = esamFlag;
		}
			
		MyUtil.writeLog("mEsamFlag = "+mEsamFlag);
	}
	
	/**
	 * 获取认证信息.
	 * 
	 * @return
	 */
	public String getAuthMd5(String random) {
		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}
		
		return BleApi.getAuthMd5(random);
	}
	
	/**
	 * 产生密钥
	 * 
	 * @return
	 */
	public boolean GenRsaKey(int flag) {
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		boolean result = false;
		
		// BleApi parameters are set to {6000, 30} only for key generation, then written back to
		// {2000, 30} whatever they held before.
		int timeItem[] = {6000, 30};
		// 设置延时参数
		BleApi.setParameter(timeItem);
		
		if(mEsamFlag == 0)
		{
			result = fm15160.GenRSAKey(flag);
		}
		else if(mEsamFlag == 1)
		{
			result = pki.GenRSAKey(flag);
		}
		else
		{
			result = cvchip.GenRSAKey(flag);
		}
		
		// 设置延时参数
		timeItem[0] = 2000;
		timeItem[1] = 30;
		BleApi.setParameter(timeItem);
		
		return result;		
	}

	/**
	 * 保存证书
	 * 
	 * @return
	 */
	public boolean SaveCert(String devPubkeyCert) {
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		int result = -1;
		
		if(mEsamFlag == 0)
		{
			// Each backend gets the same fixed argument 27, and a result of 0 means success.
			result = fm15160.SaveCert(27, devPubkeyCert);
		}
		else if(mEsamFlag == 1)
		{
			result = pki.SaveCert(27, devPubkeyCert, false);
		}
		else
		{
			result = cvchip.SaveCert(27, devPubkeyCert, false);
		}
		
		return (result == 0);
	}

	/**
	 * Obu读取证书
	 * 
	 * @return
	 */
	public String GetCert() {
		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}
		
		String result="";
		
		if(mEsamFlag == 0)
		{
			result = fm15160.GetDevCertID(27);
		}
		else if(mEsamFlag == 1)
		{
			result = pki.GetDevCertID(27);
		}
		else
		{
			result = cvchip.GetDevCertID(27);
		}
		
		return result;
	}

	/**
	 * obu获取公钥
	 * 
	 * @return
	 */
	public String GetDevPubkey() {
		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}
		
		String devPubKey="";
		
		if(mEsamFlag == 0)
		{
			// Every backend is asked with the same fixed argument 18.
			devPubKey = fm15160.GetDevPubkey(18);
		}
		else if(mEsamFlag == 1)
		{
			devPubKey = pki.GetDevPubkey(18);
		}
		else
		{
			devPubKey = cvchip.GetDevPubkey(18);
		}

		return devPubKey;
	}

	/**
	 * obu公钥加密
	 * 
	 * @return
	 */
	public String PubkeyEncypt(String data) {
		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}
		
		String mackey = "";
		
		if(mEsamFlag == 0)
		{
			mackey = fm15160.PubkeyEncypt(data);
		}
		else if(mEsamFlag == 1)
		{
			mackey = pki.PubkeyEncypt(data);
		}
		else
		{
			mackey = cvchip.PubkeyEncypt(data);
		}
		return mackey;
	}

	/**
	 * obu私钥解密
	 * 
	 * @return
	 */
	public String PrikeyDecypt(String data) {
		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}
		
		String macString = "";
		
		if(mEsamFlag == 0)
		{
			macString = fm15160.PrikeyDecypt(data);
		}
		else if(mEsamFlag == 1)
		{
			macString = pki.PrikeyDecypt(data);
		}
		else
		{
			macString = cvchip.PrikeyDecypt(data);
		}
		return macString;
	}
	
	/**
	 * obu私钥签名
	 * 
	 * @return
	 */
	public String PrikeySign(String data) {
		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}
		
		String sign = "";
		if(mEsamFlag == 0)
		{
			sign = fm15160.PrikeySign(data);
		}
		else if(mEsamFlag == 1)
		{
			sign = pki.PrikeySign(data);
		}
		else
		{
			sign = cvchip.PrikeySign(data);
		}

		return sign;
	}
	
	/**
	 * obu公钥验签
	 * 
	 * @return
	 */
	public boolean PubkeyVerify(String sn, String sign) {
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}		
		
		int result = -1;
		
		if(mEsamFlag == 0)
		{
			result = fm15160.PubkeyVerify(sn, sign);
		}
		else if(mEsamFlag == 1)
		{
			result = pki.PubkeyVerify(sn, sign);
		}
		else
		{
			result = cvchip.PubkeyVerify(sn, sign);
		}
		
		// A backend result of 0 means the signature verified.
		return (result == 0);
	}
	
	public boolean CreateFile()
	{
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		int ret = -1;
		
		if(mEsamFlag == 0)
		{
			ret = fm15160.CreateFile();
		}
		else if(mEsamFlag == 1)
		{
			ret = pki.CreateFile();
		}
		else
		{
			ret = cvchip.CreateFile();
		}	
		
		// A backend return of 0 is mapped to true.
		return (ret == 0);
	}
	
	public boolean writeSn(String script)
	{
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		return BleApi.writeSn(script);
	}
	
	public boolean selectEsamNo(byte b)
	{
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		return BleApi.selectEsam(b);
	}

	/**
	 * obu握手,app开始刷卡握手
	 * 
	 * @return 操作是否成功,false--设备原因,true--成功
	 */
	public boolean doShakeHands(byte flag) {
		boolean flag2;
		
		flag2 = isBleCanUse();
		if(!flag2)
		{	
			return flag2;
		}
		
		flag2 = isConnected();	
		if(!flag2)
		{
			return flag2;
		}
		
		// Flag 0 runs a real handshake only when BleApi.mAreaFlag is 0; other areas return true
		// with no device traffic. Flag 1 disconnects the OBU, and any other flag returns false.
		if(flag == 0)
		{
			if(BleApi.mAreaFlag == 0){
				return TyProtocol.doShakeHands((byte)0);
			}
			return true;
		}
		else if(flag == 1)
		{
			return BleApi.ObuDisconnect();
		}
		
		return false;
	}
	public String cosCommand(boolean ic, String data) {

		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}

		// true sends the data through proCommand and false through samCommand; null is returned
		// when Bluetooth or the link is unusable.
		return ic ? BleApi.proCommand(data) : BleApi.samCommand(data);

	}

	public String cosCommand(byte data1, String data2) {

		if (!isBleCanUse()) {
			return null;
		}

		if (!isConnected()) {
			return null;
		}

		return BleApi.cosCommand(data1, data2);

	}
	
	public boolean ModuleReset(byte no)
	{
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		return BleApi.ModuleReset(no);
		
	}
	
	
	/**
	 * 控制框体,灯
	 * 
	 * @return 操作是否成功, false--设备原因,true--成功
	 */
	public boolean flashLight(byte flag, byte onTime, int offTime) {
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}

		return BleApi.flashLight(flag, onTime, offTime);
	}

	/**
	 * 查询车载设备运行状态
	 * 
	 * @return int, -1--蓝牙不可用或未连接, 其他为设备返回的拆卸状态
	 */
	public int QryObuState() {
		if (!isBleCanUse()) {
			return -1;
		}

		if (!isConnected()) {
			return -1; 
		}
		
		// Returns -1 for local failures; any other value comes from BleApi.getObuTamperStatus.
		return BleApi.getObuTamperStatus();		
	}


	/**
	 * 查询设备信息
	 * @return verno、agreeno解释：存储格式:high(最高字节)->low(最低字节)
	 * verno：BCD码 
	 * agreeno：ascii码，不够8字节左边填充0 
	 * state: 0，允许充值 1，禁止充值	 */
	public boolean QryReaderInfo(ObuInfoBasic info)
	{
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		byte tmp = 0;
		String ascVerno = null;
		String ascAgreeno = null;
		// sysinfo is read as a hex string: characters 18–20 hold verno (one byte), 20–36 hold
		// agreeno (eight bytes), and the byte at 52–54 holds the state bits. A string shorter than
		// 54 characters throws StringIndexOutOfBoundsException.
		String sysinfo = BleApi.getObuSysInfo();
		if(null == sysinfo)
		{
			return false;
		}	
		ascVerno = sysinfo.substring(18, 20);
		info.verno = ascVerno;
		info.vernolen = 1;
		ascAgreeno = sysinfo.substring(20, 36);
		info.agreeno = ascAgreeno;
		info.agreelen = 8;
		tmp = MyUtil.hexToBin(sysinfo.substring(52, 54))[0];
		// Bit value 2 sets state 1. For example, "02" or "06" gives 1, and "05" gives 0 because 5
		// & 2 is 0.
		if ((tmp & 2) != 0) {
			info.state = 1;
		} else {
			info.state = 0;
		}
		
		return true;	
	}

	/**
	 * 读取卡片信息
	 * 
	 */
	public boolean getCardInformation(CardInformation cardInfo) {

		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}

		// The service returns 0 on success; the card fields are filled into cardInfo.
		boolean result=	(mService.getCardInformation(cardInfo)==0?true:false);
		
		return result;
	}

	/**
	 * 圈存获取MAC1
	 */
	public boolean loadCreditGetMac1(int LoadMoney, String termSeq, String termNo,
				String termNetNo, String termMac, CreditForLoadResult result) {

		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}

		// MAC1 and other outputs come back in result; a service return of 0 becomes true.
		return	mService.loadCreditGetMac1(LoadMoney, termSeq, termNo,
				termNetNo, termMac, result)==0 ? true : false;

	}

	/**
	 * 圈存写卡
	 */
	public boolean loadCreditWriteCard(String command, CreditForLoadResult result) {
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		
		return mService.loadCreditWriteCard(command, result) == 0 ? true : false;
	}

	/**
	 * 获取交易历史记录
	 * 
	 */
	public boolean readCardTransactionRecord(String cityCode,int nomRec, List<CardTransactionRecord> recordList) {

		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}

		// Records are appended to recordList by the service; nomRec is passed through unchanged.
		return mService.readCardTransactionRecord(cityCode,nomRec, recordList) == 0 ? true : false;

	}

	/**
	 * 获取消费记录
	 * 
	 */
	public boolean readCardConsumeRecord(int nomRec, List<CardConsumeRecord> consumeList) {
		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}

		return mService.readCardConsumeRecord(nomRec, consumeList) == 0 ? true : false;

	}

	/**
	 * 读取卡片车主信息
	 * 
	 */
	public boolean readCardOwnerRecord(String cityCode,CardOwner cardOwner){

		if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}

		return mService.readCardOwnerRecord(cityCode,cardOwner)==0 ? true : false;

	}
	
	/**
	 * 发送指令
	 * @param isPro  是否pro卡
	 * @param channel  所做的通道
	 * @param data1  发送的指令
	 * @param data2  返回指令的长度
	 * @param data3  返回的应答
	 * @return  -1--蓝牙不可用或未连接, 其他为服务返回的结果
	 * 
	 */
	public int transCommand(boolean isPro, byte channel, byte[] data1, int data2, byte[] data3) {
		
		if (!isBleCanUse()) {
			return -1;
		}

		if (!isConnected()) {
			return -1;
		}

		// -1 covers the local checks; any other value, and the reply in data3, come from the
		// service.
		return mService.transCommand(isPro, channel, data1, data2, data3);
		
	}
	/**
	 * 断开连接
	 */
	public void disconnectDevice() {		
		// Waits at most 3 s for the DISCONNECTED broadcast and adds 500 ms once it arrives. It
		// does nothing when mService is null.
		if (mService != null) {
			mService.disconnect();
			long time = System.currentTimeMillis();
			do {
				if (mConnectStatus == ConnectStatus.DISCONNECTED) {
					delayms(500);
					break;
				}
				delayms(50);
				long now = System.currentTimeMillis();
				if ((now - time) > 3000) {
					break;
				}
			} while (true);
		}
	}

	/**
	 * Set only by connectObu, and cleared by the receiver on disconnect or on service discovery.
	 */
	private boolean bReqConnect = false;
    private BluetoothObuCallback mBluetoothObuCallback=null;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates ServiceControl, and that thread must have one. Messages run there, including the 500
     * ms sleeps and Bluetooth I/O below.
     */
    Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if(msg.what == SENDOBUCMD_SUCCESS_CALLBACK)
			{
				String apdukey = msg.getData().getString("channel");
				String cmd = msg.getData().getString("response");
				delayms(500);
				mBluetoothObuCallback.onReceiveObuCmd(apdukey, cmd);
			}
			else if(msg.what == CONNECT_SUCCESS_CALLBACK){	
				// After a successful connect, the ICC channel is reset first (cmd null, so no
				// reply callback), then onConnectSuccess is called.
				sendObuCmd("ICC_CHANNEL", null);
				delayms(500);
				mBluetoothObuCallback. onConnectSuccess();
			}
		}
	};
	

    /**
     * 启动卡片检测,检测后回调
     * 
     * @param isContact
     * @param timeout
     *            检测超时时间
     * @param callback
     *            检测结果回调
     */
    public boolean checkCard(boolean isContact, int timeout, OnCardCheckListener callback) {
    	if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		// Returns true once detection has been started; the outcome arrives through the listener,
		// with timeout passed to the service as given.
		mService.checkCard(isContact, timeout, callback);
		return true;
    }

    /**
     * 启动拆卸传感器检测后回调
     * 
     * @param isContact
     * @param callback
     *            拆卸传感器检测回调
     */
    public boolean checkTamper(boolean isContact,OnObuActionListener callback) {
    	if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		// True means only that monitoring was started; tamper events arrive through callback.
		this.mService.checkTamper(isContact,callback);
		return true;
    }

    /**
     * 启动框体, 灯检测后回调
     * 
     * @param callback
     *            框体, 灯检测回调
     */
    public boolean checkFlash(OnObuFlashLedListener callback) {
    	if (!isBleCanUse()) {
			return false;
		}

		if (!isConnected()) {
			return false;
		}
		// True means the check was started; results arrive through callback.
		this.mService.checkFlash(callback);
		return true;
    }
    
	/*
	 * 绑定蓝牙服务的连接回调
	 */
	private ServiceConnection mServiceConnection = new ServiceConnection() {
		// Fills mService for the bound path. If initialize fails, it is only logged and mService
		// stays set, so later calls pass isBleCanUse.
		public void onServiceConnected(ComponentName className, IBinder rawBinder) {
			mService = ((BlueToothService.LocalBinder) rawBinder).getService();
			Log.e("mServiceConnection", "onServiceConnected mService= " + mService);
			if (!mService.initialize()) {
				Log.i("mServiceConnection", "Unable to initialize Bluetooth");
				return;
			}
		}

		public void onServiceDisconnected(ComponentName classname) {
			// Clearing mService makes every later operation fail in isBleCanUse with
			// SERVICE_INVALID until the service is connected again.
			mService = null;
		}
	};

	private final BroadcastReceiver BleStatusChangeReceiver = new BroadcastReceiver() {

		// Each action only sets mConnectStatus and, for some actions, calls the callback; the
		// waiting methods see the change on their next poll.
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			Log.e("Servicecontrol", "BroadcastReceiver");
			if (action.equals("com.bluetooth.manage.ACTION_GATT_CONNECTED")) {
				Log.d(TAG, "ACTION_GATT_CONNECTED");
				MyUtil.writeLog("ACTION_GATT_CONNECTED");
				mConnectStatus = ConnectStatus.CONNECT_ALREADY;
			}

			if (action.equals("com.bluetooth.manage.ACTION_GATT_DISCONNECTED")) {
				Log.d(TAG, "ACTION_GATT_DISCONNECTED");
				MyUtil.writeLog("ACTION_GATT_DISCONNECTED");
				mConnectStatus = ConnectStatus.DISCONNECTED;
				// onDisconnect fires on every disconnect, and onConnectTimeout fires as well only
				// when a connectObu request had not yet reached service discovery.
				if(mBluetoothObuCallback != null)
				{
					mBluetoothObuCallback.onDisconnect();
				}
				if (bReqConnect == true) {				
					if(mBluetoothObuCallback != null)
					{
						mBluetoothObuCallback.onConnectTimeout();
					}
					bReqConnect = false;
				}
			}

			if (action.equals("com.bluetooth.manage.ACTION_GATT_SERVICES_DISCOVERED")) {
				Log.d(TAG, "ACTION_GATT_SERVICES_DISCOVERED");
				MyUtil.writeLog("ACTION_GATT_SERVICES_DISCOVERED");

				mConnectStatus = ConnectStatus.SERVICES_DISCOVERED;
				// Posts to handler instead of calling back here, so the ICC reset and
				// onConnectSuccess run on handler's thread.
				if(mBluetoothObuCallback != null)
				{
					handler.sendEmptyMessage(CONNECT_SUCCESS_CALLBACK);
				}
				
				if (bReqConnect) {
					bReqConnect = false;
				}

			}

			if (action.equals("com.bluetooth.manage.DEVICE_DOES_NOT_SUPPORT_UART")) {
				Log.d(TAG, "DEVICE_DOES_NOT_SUPPORT_UART");
				MyUtil.writeLog("DEVICE_DOES_NOT_SUPPORT_UART");
				mConnectStatus = ConnectStatus.SERVICE_INVALID;
				// Marks the service invalid and drops the link, so a pending connect wait then
				// sees DISCONNECTED and returns TIMEOUT.
				mService.disconnect();
			}

			if (action.equals("com.bluetooth.manage.ACTION_NOT_FIND_DEVICE")) {
				Log.d(TAG, "ACTION_NOT_FIND_DEVICE");
				MyUtil.writeLog("ACTION_NOT_FIND_DEVICE");
				mConnectStatus = ConnectStatus.NO_FIND_DEVICE;
			}

			if (action.equals("com.bluetooth.manage.ACTION_FIND_DEVICE")) {
				mConnectStatus = ConnectStatus.FOUND_DEVICE;
				// Address of the found device is kept. connectDevice() stops the scan when it sees
				// FOUND_DEVICE, but picks its target from the scan result list, not from this
				// field.
				mFindDeviceAddress = intent.getStringExtra("com.bluetooth.manage.EXTRA_DATA");
				Log.d(TAG, "... onActivityResultdevice.address==" + mFindDeviceAddress);

			}

			if (action.equals("com.bluetooth.manage.ACTION_START_SCAN")) {
				Log.d(TAG, "ACTION_START_SCAN");
				MyUtil.writeLog("ACTION_START_SCAN");
				mConnectStatus = ConnectStatus.SCANNING;
			}

			if (action.equals("com.bluetooth.manage.ACTION_STOP_SCAN")) {
				Log.d(TAG, "ACTION_STOP_SCAN");
				// SCAN_TIMEOUT ends connectDevice()'s scan loop; the result list read here is only
				// logged.
				mConnectStatus = ConnectStatus.SCAN_TIMEOUT;

				// 获取搜索的结果
				List<Device> devlistTemp = new ArrayList<Device>();
				boolean result = mService.getScanResult(devlistTemp);
				if (result) {
					MyUtil.writeLog("ACTION_STOP_SCAN: find device num = " + devlistTemp.size());
					if (devlistTemp.size() == 0) {
						MyUtil.writeLog("don't find device");
					}

					for (Device temp : devlistTemp) {
						Log.i(TAG, "devName: " + temp.getDeviceName());
						Log.i(TAG, "devAddress: " + temp.getAddress());
						Log.i(TAG, "rssi: " + temp.getRssi());
					}
				} else {
					MyUtil.writeLog("ACTION_STOP_SCAN: 没有搜索到设备");
				}
			}
		}
	};
	
	/*
	 * 建立，断开，发现服务等广播
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		// Contains exactly the eight actions onReceive checks; a new action has to be added both
		// here and in the receiver.
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.bluetooth.manage.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.bluetooth.manage.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("com.bluetooth.manage.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.bluetooth.manage.DEVICE_DOES_NOT_SUPPORT_UART");
		intentFilter.addAction("com.bluetooth.manage.ACTION_NOT_FIND_DEVICE");
		intentFilter.addAction("com.bluetooth.manage.ACTION_FIND_DEVICE");
		intentFilter.addAction("com.bluetooth.manage.ACTION_START_SCAN");
		intentFilter.addAction("com.bluetooth.manage.ACTION_STOP_SCAN");
		return intentFilter;
	}

	private void unregisterUartReceiver() {

		// Exceptions are printed and swallowed so that closeService goes on to unbind and stop the
		// service.
		try {
			if (mContext != null) {
				LocalBroadcastManager.getInstance(mContext).unregisterReceiver(
						BleStatusChangeReceiver);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void delayms(long ms) {
		try {
			// An interrupt is printed and ends the sleep early; callers then go on as if the full
			// delay had passed.
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
