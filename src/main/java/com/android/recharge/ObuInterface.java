/*
 * Wraps a BLE OBU reader behind three families of calls. Callback calls push failures to a
 * BluetoothObuCallback. ServiceStatus calls return a code of 0 or a negative value plus a message.
 * Int calls return the status held in BleApi.gRetStatus. Most device calls are forwarded to the
 * ServiceControl in mServiceControl, which exists only after initialize or initializeObu has run;
 * until then they report failure, mostly as status 0x10000, code -1 or null. BleApi.gRetStatus is
 * static and shared, so each call can overwrite the status the previous one left. Several members,
 * such as the authentication and key calls at the end, call BleApi directly without consulting the
 * service.
 */
package com.android.recharge;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.lannovio.bluetooth.manage.BleApi;
import com.lannovio.bluetooth.manage.MyUtil;
import com.lannovio.bluetooth.manage.OnCardCheckListener;
import com.lannovio.bluetooth.manage.OnObuActionListener;
import com.lannovio.bluetooth.manage.OnObuFlashLedListener;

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
import etc.obu.data.ReturnStatus;
import etc.obu.data.ServiceStatus;
import etc.obu.util.XData;

import java.util.List;

//调用BLE OBU的API类


public class ObuInterface {
	/**
	 * Only getInstance assigns this field, building it through the private constructor, so an
	 * instance obtained that way starts with a null mContext; objects made with the public
	 * constructor are separate and never stored here.
	 */
	private  static ObuInterface mObuInterface = null;

    /**
     * Handed to ServiceControl.openService; set by the public constructor and replaced by every
     * initializeObu call.
     */
    private Context mContext = null;
    /**
     * Created anew by initialize, and by initializeObu when a callback is given, replacing any
     * earlier instance; null until then, which is the condition most wrappers test before
     * forwarding.
     */
    private ServiceControl mServiceControl;
    private ConnectStatus mConnectStatus;
    /**
     * Receives onError and onTransferTimeout from setCallbackStatus; while it is null,
     * setCallbackStatus does nothing, so failures of connectObu and sendObuCmd are not reported.
     */
    private BluetoothObuCallback mBluetoothObuCallback = null;
    
    private ObuInterface(){
    }
    
    /**
     * Keeps the given context for a later initialize call; this object is independent of the one
     * getInstance hands out.
     */
    public ObuInterface(Context ctx){
        mContext = ctx;
    }

    /**
     * The first call builds the instance and every later call returns that same object.
     */
    public static ObuInterface getInstance(){
        if (mObuInterface == null){
            mObuInterface = new ObuInterface();
        }
        return mObuInterface;
    }


    /**
     * Pushes the current BleApi.gRetStatus to the registered callback: onError receives its error
     * string with an empty second argument, and onTransferTimeout is called in addition only when
     * the status equals 0x10002.
     */
    private void setCallbackStatus(){
        if (mBluetoothObuCallback == null)
            return;

        // Read once so both steps use the same object; the status set by the failing call just
        // before is what gets reported.
        ReturnStatus returnStatus = BleApi.gRetStatus;
        mBluetoothObuCallback.onError(returnStatus.getErrString(), "");
        if (returnStatus.getStatus() == 0x10002){
            mBluetoothObuCallback.onTransferTimeout();
        }

    }


    /*****************************************************************************************************/
    /**************************************BLE新增的接口函数**********************************************/
    /*****************************************************************************************************/

    /**Function:启动BLE SDK并初始化
     * @param ctx
     * @param bluetoothObuCallback
     */
    public void initializeObu(Context ctx, BluetoothObuCallback bluetoothObuCallback){
        // Both fields are stored before the null check, so a null callback still replaces the
        // context and clears any earlier callback.
        mContext = ctx;
        mBluetoothObuCallback = bluetoothObuCallback;

        // With no callback the method returns before a ServiceControl is made, so mServiceControl
        // keeps its earlier value; on a fresh instance later calls then report 0x10000, -1 or
        // null.
        if (mBluetoothObuCallback == null)
            return;

        try {
            mServiceControl = new ServiceControl();
            // The flag is set before openService runs; initialize never calls setYunNan.
            mServiceControl.setYunNan(true);
            // This openService overload also receives the callback; on a false result the failure
            // status is pushed to the callback before the log line.
            if (mServiceControl.openService(mContext, bluetoothObuCallback)){
                MyUtil.writeLog("打开服务成功");
            }
            else{
                setCallbackStatus();

                MyUtil.writeLog("打开服务失败");
            }
        }
        catch (Exception e){
            // An exception here is only printed; no callback is made, so the caller sees the
            // problem only through later calls.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the service exists and its connectObu succeeds. Any false result,
     * including a missing service (status 0x10000) or a thrown exception, is reported through
     * setCallbackStatus before returning.
     */
    public boolean connectObu(BluetoothDevice bluetoothDevice, int connectMode){
        boolean ret = false;
        try {
            if (mServiceControl != null) {
                ret = mServiceControl.connectObu(bluetoothDevice, connectMode);
            }
            else{
                // Records the missing-service status so setCallbackStatus below has a status to
                // report.
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        if (!ret) {
            setCallbackStatus();
        }

        return ret;
    }

    /**
     * Same pattern as connectObu but with no return value: the command and terminalCar strings are
     * forwarded unchanged, and the only sign of failure is the callback fired by
     * setCallbackStatus.
     */
    public void sendObuCmd(String senddata, String terminalCar) {
        boolean ret = false;

        try {
            if (mServiceControl != null) {
                ret = mServiceControl.sendObuCmd(senddata, terminalCar);
            }
            else {
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        if (!ret) {
            setCallbackStatus();
        }
    }

    /**
     * Disconnects through the service and reports nothing; with no service it does nothing.
     */
    public void EquipmentPowerDown(){
        try {
            if (mServiceControl != null) {
                mServiceControl.disconnectDevice();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the flag to the byte BleApi.openLog takes: true gives 0x01, false gives 0x00.
     */
    public void openLog(boolean flag){
        if(flag){
            BleApi.openLog((byte)0x01);
        }

        else{
            BleApi.openLog((byte)0x00);
        }

    }

    /**
     * Both version readers call BleApi statically and do not consult mServiceControl.
     */
    public String readVerId(){
        return BleApi.readVerId();
    }

    public String readVersion(){
        return BleApi.readVersion();
    }



    /*****************************************************************************************************/
    /**************************************兼容SDK的接口函数**********************************************/
    /*****************************************************************************************************/
    /**Function:启动BLE SDK并初始化
     */
    public void initialize(){
        // Uses whatever mContext already holds, set by the public constructor or an earlier
        // initializeObu, and opens the service without a callback and without calling setYunNan,
        // so a failure is only logged.
        try {
            mServiceControl = new ServiceControl();
            if (mServiceControl.openService(mContext))
                MyUtil.writeLog("打开服务成功");
            else
                MyUtil.writeLog("打开服务失败");
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Calls BleApi.bluetoothDisconnect directly and runs closeServiceNoPower only when that
     * returns true; a false result skips it and is returned as is.
     */
    public boolean disconnectBluetooth() {
        boolean ret = false;

        try {
            ret = BleApi.bluetoothDisconnect();
            if (ret && mServiceControl != null) {
                mServiceControl.closeServiceNoPower();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return ret;
    }
    
    /**Function:智能卡操作接口失败时 可通过它获取错误码	
     */
    public ReturnStatus getErrCode(){
    	return BleApi.gRetStatus;
    }

    /**
     * Returns a fixed string built into the code, independent of any connected device and of
     * readVersion.
     */
    public String SdkVersion(){
        String version = "Ble-SDK-V1.3.26";
        return version;
    }

    /**Function:连接指定设备，失败时最多重试5次
     * @param path
     * @param address
     * @return
     */
    public ServiceStatus connectDevice(String path, String address){
    	ServiceStatus serviceStatus = new ServiceStatus();
    	FunctionStatus ret = FunctionStatus.FAIL;
    	
    	try {
	    	if (mServiceControl != null) {
                MyUtil.writeLog("ObuInterface.connectDevice(String name, String address)");
	    		// Up to five attempts; after each failure disconnectDevice is called before the
	    		// next try, and the first success breaks out. Example: failures on the first two
	    		// attempts and success on the third give two disconnects, the logs "reConnect第1次"
	    		// and "reConnect第2次", and service code 0.
	    		for(int i = 0; i < 5; i++){
                    ret = mServiceControl.connectDevice(path, address);
                    if(i != 0){
                        MyUtil.writeLog("reConnect第"+i + "次!");
                    }

                    if (ret != FunctionStatus.SUCCESS){
	    				MyUtil.writeLog("连接失败：" + ret);
	    				this.disconnectDevice();
	    			}
	    			else
	    				break;
	    		}
            	// Maps the last attempt's result to a code: SUCCESS 0, NO_FIND_DEVICE -3,
            	// BLE_INVALID -4, PARA_INVALID -2, anything else -1. The message comes from
            	// BleApi.gRetStatus even on success.
            	if (ret == FunctionStatus.SUCCESS){
            		serviceStatus.setServiceCode(0);
            	}
            	else if (ret == FunctionStatus.NO_FIND_DEVICE){
            		serviceStatus.setServiceCode(-3);
            	}            	
            	else if (ret == FunctionStatus.BLE_INVALID){
            		serviceStatus.setServiceCode(-4);
            	}
            	else if (ret == FunctionStatus.PARA_INVALID){
            		serviceStatus.setServiceCode(-2);            		
            	}
            	else{
            		serviceStatus.setServiceCode(-1);	
            	}
            	
            	serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
            }
            else {
            	// Without a service no attempt is made, and -1 is returned with a fixed
            	// connection-failed message.
            	serviceStatus.setServiceCode(-1);
            	serviceStatus.setServiceInfo("连接失败");
            }
    	}
    	catch(Exception e){
    		// On an exception the partly filled ServiceStatus is returned, holding only what was
    		// set before the throw.
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;
    }
    
	/**
	 * Runs the same five-attempt loop and code mapping as the two-argument version after
	 * MyUtil.delayms(100). There is no PARA_INVALID case, so that result becomes -1 here.
	 */
	public ServiceStatus connectDevice(){
    	MyUtil.delayms(100);
    	
    	ServiceStatus serviceStatus = new ServiceStatus();
    	FunctionStatus ret = FunctionStatus.FAIL;
    	
    	try {
	    	if (mServiceControl != null) {
                MyUtil.writeLog("ObuInterface.connectDevice()");
	    		for(int i = 0; i < 5; i++){
	    			ret = mServiceControl.connectDevice();
                    if(i != 0){
                        MyUtil.writeLog("reConnect第"+i + "次!");
                    }

                    if (ret != FunctionStatus.SUCCESS){
	    				MyUtil.writeLog("连接失败：" + ret);
	    				this.disconnectDevice();
	    			}
	    			else
	    				break;
	    		}
	    		if (ret == FunctionStatus.SUCCESS){
	    			serviceStatus.setServiceCode(0);

	    		}
	    		else if (ret == FunctionStatus.NO_FIND_DEVICE){
					serviceStatus.setServiceCode(-3);
				}            	
				else if (ret == FunctionStatus.BLE_INVALID){
					serviceStatus.setServiceCode(-4);
				}
				else{
					serviceStatus.setServiceCode(-1);	
				}
				
				serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    	  }
            else {
            	serviceStatus.setServiceCode(-1);
            	serviceStatus.setServiceInfo("连接失败");
            }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;
    }
    
    /**Function:断开设备连接
     */
    public ServiceStatus disconnectDevice(){
    	// Reports code 0 with a fixed disconnected message whether or not a service existed,
    	// unless disconnectDevice throws.
    	ServiceStatus serviceStatus = new ServiceStatus();

    	try {
	    	if (mServiceControl != null) {
	    		mServiceControl.disconnectDevice();
	    	}
	    	
	    	serviceStatus.setServiceCode(0);
	    	serviceStatus.setServiceInfo("设备连接已断开");
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;
    }

    
    private boolean isDisconnected(){
    	return mServiceControl.getConnectStatus() == ConnectStatus.DISCONNECTED;
    }

    /**Function:读取卡片信息
     * @param cardInformation
     * @return
     */
    public ServiceStatus getCardInformation(CardInformation cardInformation){
    	// The service fills the caller's cardInformation; the code is 0 or -1, and the message is
    	// the BleApi error string in both cases.
    	ServiceStatus serviceStatus = new ServiceStatus();
    	
    	try {
	    	if (mServiceControl != null) {
	    		if (mServiceControl.getCardInformation(cardInformation))
	    			serviceStatus.setServiceCode(0);
	    		else
	    			serviceStatus.setServiceCode(-1);
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("连接失败");
	        }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;		
    }
    
    /**生成圈存MAC2数据
     * @param key
     * @param rand
     * @param data
     * @param cardBalance
     * @param ver
     * @param obleCnt
     * @param psamNo
     * @param psamRand
     * @return
     */
    public String FormDataMac2(String key,  String rand, String data, String cardBalance, String ver, String obleCnt, String psamNo, String psamRand){
    	// Both the original key and this derived credit key are passed on to BleApi.FormDataMac2.
    	String creditKey;
    	creditKey = BleApi.genCreditKey(key);  //取Key
    	
    	//流水号(4字节)
    	byte [] obleCmd = MyUtil.bigIntToBytes(XData.str_to_int(obleCnt));
    	obleCnt = MyUtil.binToHex(obleCmd, 0 ,4);

    	//获取当前金额
    	byte [] money = MyUtil.bigIntToBytes(XData.str_to_int(cardBalance));
    	cardBalance = MyUtil.binToHex(money, 0, 4);
        
        return BleApi.FormDataMac2(key, creditKey, rand, data, cardBalance, ver, obleCnt, psamNo, psamRand);
    }
    
    
    /**
     * Asks the service for MAC1 data and, on success, packs the results into a query string in the
     * message, for example
     * "a_cid=<id>&a_pt=1&a_rnd=<rand>&a_cbb=<balance>&a_m1=<mac1>&a_on=<serial>" when encryptGrade
     * is 1. obleCmdId is used only in that string and is not passed to the service.
     */
    public ServiceStatus loadCreditGetMac1(String obleCmdId, int encryptGrade, String rechargeMoney, String obleKeyId, String termId, String currentTime){
    	ServiceStatus serviceStatus = new ServiceStatus();
    	CreditForLoadResult creditForLoadResult = new CreditForLoadResult();
    	
    	try {
	    	if (mServiceControl != null) {
	    		if (mServiceControl.loadCreditGetMac1(encryptGrade, rechargeMoney, obleKeyId, termId, currentTime, creditForLoadResult)){
	    			String retData = "";

                    // The old balance arrives as hex; four of its decoded bytes are read as an
                    // int, so a_cbb carries a decimal number rather than the hex text.
                    int currentBalance = MyUtil.bigBytesToInt(MyUtil.hexToBin(creditForLoadResult.creditGetOldMoney()), 4);


	    			String cid = "";
	    			// An id of exactly 16 characters is used whole; any other length drops its
	    			// first four characters, so a 20-character id becomes its last 16.
	    			if (obleCmdId.length() == 16)
	    				cid = "a_cid=" + obleCmdId;
	    			else
	    				cid = "a_cid=" + obleCmdId.substring(4);
	    			retData = cid +	"&a_pt=" + encryptGrade;    //圈存密钥索引号
	    			retData = retData + "&a_rnd=" + creditForLoadResult.creditGetRand();
	    			retData = retData + "&a_cbb=" + currentBalance;   //当前余额
	    			retData = retData + "&a_m1=" + creditForLoadResult.creditGetMac1();
	    			retData = retData + "&a_on=" + creditForLoadResult.creditGetPaySerial();
	    			
	    			serviceStatus.setServiceCode(0);
	    			serviceStatus.setServiceInfo(retData);
	    		}
	    		else {
	    			// On failure the message is the BleApi error string, not a query string, so
	    			// callers must check the code before parsing it.
	    			serviceStatus.setServiceCode(-1);
	    			serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
                }
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	// Without a service the message is empty rather than the connection-failed text
	        	// that getCardInformation uses.
	        	serviceStatus.setServiceInfo("");
	        }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;    	
    }
    
    /**
     * Hands the MAC2 string to the service's loadCreditWriteCard, and on success puts the TAC from
     * the result object in the message. A null or empty mac2trans is refused with -1 and an empty
     * message before the service is consulted.
     */
    public ServiceStatus loadCreditWriteCard(String mac2trans){
    	ServiceStatus serviceStatus = new ServiceStatus();
    	// Each call makes its own result object, so this class passes nothing from
    	// loadCreditGetMac1 into this call.
    	CreditForLoadResult creditForLoadResult = new CreditForLoadResult();

    	try {
	    	if (mac2trans != null && mac2trans.length() != 0){
	    		if (mServiceControl != null) {
		    		if (mServiceControl.loadCreditWriteCard(mac2trans, creditForLoadResult)){
		    			serviceStatus.setServiceCode(0);
		    			serviceStatus.setServiceInfo(creditForLoadResult.creditGetTac());
		    		}
		    		else{
		    			serviceStatus.setServiceCode(-1);
		    			serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	                }
		    	}
		    	else {
		        	serviceStatus.setServiceCode(-1);
		        	serviceStatus.setServiceInfo("");
		        }
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}

    	return serviceStatus;
    }


    
    /**Function:读取BLE Device信息
     * @return
     */
    public DeviceInformation getDeviceInformation(){
    	// Returns null when there is no service, so callers must null-check before reading device
    	// fields.
    	if (mServiceControl == null)
    		return null;
    	else
    		return mServiceControl.getDeviceInformation();
    }

    /**Function:读取ETC卡交易记录
     * @param cardNo
     * @param pageIndex
     * @param cardTransactionRecords
     * @return
     */
    public ServiceStatus readCardTransactionRecord(String cardNo, int pageIndex, List<CardTransactionRecord> cardTransactionRecords){
    	// The service fills the caller's list for the given card and page. Either way the code is
    	// 0 or -1 and the message is the BleApi error string; the message is empty when no service
    	// exists.
    	ServiceStatus serviceStatus = new ServiceStatus();
    	
    	try {
	    	if (mServiceControl != null) {
	    		if (mServiceControl.readCardTransactionRecord(cardNo, pageIndex, cardTransactionRecords))
	    			serviceStatus.setServiceCode(0);
	    		else
	    			serviceStatus.setServiceCode(-1);
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;
    }

    /**Function:读取电子钱包交易记录
     * @param pageIndex
     * @param cardConsumeRecords
     * @return
     */
    public ServiceStatus readCardConsumeRecord(int pageIndex, List<CardConsumeRecord> cardConsumeRecords){
    	// Like readCardTransactionRecord but without a card number: only the page index and the
    	// list to fill are forwarded.
    	ServiceStatus serviceStatus = new ServiceStatus();
    	
    	try {
	    	if (mServiceControl != null) {
	    		if (mServiceControl.readCardConsumeRecord(pageIndex, cardConsumeRecords))
	    			serviceStatus.setServiceCode(0);
	    		else
	    			serviceStatus.setServiceCode(-1);
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;    	
    }
    
    /**Function:读取持卡人信息
     * @param cardNo
     * @param cardOwner
     * @return
     */
    public ServiceStatus readCardOwnerRecord(String cardNo, CardOwner cardOwner){
    	// Fills the caller's cardOwner for cardNo, under the same code and message rules as the
    	// record readers.
    	ServiceStatus serviceStatus = new ServiceStatus();
    	
    	try {
	    	if (mServiceControl != null) {
	    		if (mServiceControl.readCardOwnerRecord(cardNo, cardOwner))
	    			serviceStatus.setServiceCode(0);
	    		else
	    			serviceStatus.setServiceCode(-1);
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;    	
    }
    
    
    /**Function:transparent API
     * @param isContactless
     * @param cardSlot
     * @param sendBuf
     * @param sendBufSize
     * @param receiveBuf
     * @return code 0 on success, otherwise the negative error code
     */
    public ServiceStatus transCommand(boolean isContactless, byte cardSlot, byte[] sendBuf, int sendBufSize, byte[] receiveBuf){
    	// A non-negative result from the service becomes code 0, and a negative result becomes the
    	// code itself: 12 gives 0 and -5 gives -5. receiveBuf is handed to the service, and the
    	// message is the BleApi error string.
    	ServiceStatus serviceStatus = new ServiceStatus();
    	
    	try {
	    		int result = mServiceControl.transCommand(isContactless, cardSlot, sendBuf, sendBufSize, receiveBuf);
	    		if (result >= 0)
	    			serviceStatus.setServiceCode(0);
	    		else
	    			serviceStatus.setServiceCode(result);
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return serviceStatus;    	
    }
    
    /**Function:COS API，发送卡片指令
     * @param apdu
     * @return
     */
    public String cardCommand(String apdu){
    	// The boolean passed to cosCommand is true here and false in esamCommand. The response
    	// string is returned as given, and null means no service.
    	if (mServiceControl == null)
    		return null;
    	else
    		return mServiceControl.cosCommand(true, apdu);
    }

    /**Function:COS API，发送ESAM指令
     * @param apdu
     * @return
     */
    public String esamCommand(String apdu){
    	if (mServiceControl == null)
    		return null;
    	else
    		return mServiceControl.cosCommand(false, apdu);
    }
    
    /**Function:释放本地资源
     */
    public void releaseLocalContext(){
    	// Closes the service but keeps the mServiceControl reference, so later wrappers still
    	// forward to it instead of reporting 0x10000.
    	try {
	    	if (mServiceControl != null) {
	    		mServiceControl.closeService();
	    	}
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    }

    /**Function:取得指定设备的连接（断开）状态
     * @return
     */
    public ConnectStatus getConnectStatus(){
    	// Reports CONNECT_IDLE both when no service exists and when the query throws, so these
    	// cases look the same to the caller.
    	try {
	    	if (mServiceControl != null) {
	    		return mServiceControl.getConnectStatus();
	        }
	    	else
	    		return ConnectStatus.CONNECT_IDLE;
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	
    	return ConnectStatus.CONNECT_IDLE;
    }

    /**Function: 设置传输等待超时时间
     * @param timeOut:秒。
     */
    public void setTimeOutSecond(int timeOut){
    	// Ignored without a service. The value is not kept in this class, so a ServiceControl
    	// created by a later initialize does not receive it from here.
    	try {
	    	if (mServiceControl != null) {
	    		mServiceControl.setTimeOutSecond(timeOut);
	        }
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    /**Function: 写OBU的SN
     * @param sn
     * @return
     */
   public ServiceStatus writeSn(String sn){
    	// The code is 0 or -1 from the service result, with the BleApi error string in both cases;
    	// sn is forwarded unchanged.
    	ServiceStatus serviceStatus = new ServiceStatus();

    	try {
	    	if (mServiceControl != null) {
	    		if(mServiceControl.writeSn(sn)){
	    			serviceStatus.setServiceCode(0);
	    		}
	    		else{
	    			serviceStatus.setServiceCode(-1);
	    		}
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }

    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	

    	return serviceStatus;
    }
   
   /**Function: 选择psam卡号
    * @param esamNo
    * @return
    */
   public ServiceStatus selectEsamNo(byte esamNo){
	   	// Same code and message rules as writeSn, forwarding the one-byte esamNo.
	   	ServiceStatus serviceStatus = new ServiceStatus();

		try {
			if (mServiceControl != null) {
	    		if(mServiceControl.selectEsamNo(esamNo)){
	    			serviceStatus.setServiceCode(0);
	    		}
	    		else
	    			serviceStatus.setServiceCode(-1);
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
            }
        	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		return serviceStatus;
   }
   
   /**Function: 与 SAM/ESAM 握手
    * @param sspEsamNo
    * @return
    */
   public ServiceStatus doShakeHands(byte sspEsamNo){
	   	// Same code and message rules, forwarding sspEsamNo to the service's doShakeHands.
	   	ServiceStatus serviceStatus = new ServiceStatus();
	   	
	   	try {
	    	if (mServiceControl != null) {
		    		if(mServiceControl.doShakeHands(sspEsamNo)){
	    			serviceStatus.setServiceCode(0);
	    		}
	    		else
	    			serviceStatus.setServiceCode(-1);
	    		serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }
	   	}
	   	catch(Exception e){
	   		e.printStackTrace();
	   	}
	   	
	   	return serviceStatus; 
   }
   
   /**Function: 开启搜索
    * @param devices
    * @param timeOut
    * @return
    */
   public ServiceStatus getScanResult(List<Device> devices, long timeOut){
	   	// The service fills devices within timeOut. Success uses a fixed found-devices message
	   	// instead of the error string.
	   	ServiceStatus serviceStatus = new ServiceStatus();
	   	
	   	try {
	    	if (mServiceControl != null) {
	    		if (mServiceControl.getScanResult(devices, timeOut)){
	    			serviceStatus.setServiceCode(0);
	    			serviceStatus.setServiceInfo("搜索到设备");
	    		}
	    		else{
	    			serviceStatus.setServiceCode(-1);
	    			serviceStatus.setServiceInfo(BleApi.gRetStatus.getErrString());
	    		}
	    	}
	    	else {
	        	serviceStatus.setServiceCode(-1);
	        	serviceStatus.setServiceInfo("");
	        }
	   	}
	   	catch(Exception e){
	   		e.printStackTrace();
	   	}
	   	
	   	return serviceStatus;   	
   }
    
   
   /*****************************************************************************************************/
    /*************************************新SDK的接口函数**********************************************/
    /*****************************************************************************************************/
    /**Function:连接OBU设备
     * @param BlueToothAddress
     * @return
     */
    public int OpenReader(String BlueToothAddress){
    	// Returns a raw status rather than a ServiceStatus: 0 on success, 0x10004 for a null or
    	// empty address, 0x10000 with no service. If connectDevice fails, the status it left in
    	// BleApi.gRetStatus is returned, and no retry is made, unlike connectDevice(String,
    	// String).
    	FunctionStatus rt = FunctionStatus.FAIL;

    	try{
            if(BlueToothAddress == null || BlueToothAddress.isEmpty()){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
            rt = mServiceControl.connectDevice(BlueToothAddress);
                if(rt == FunctionStatus.SUCCESS){
                    // Success resets the shared status to 0 so a code left by an earlier call is
                    // not returned.
                    BleApi.gRetStatus.setStatus(0,0);
                }
    	    }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    }

    /**Function:关闭OBU设备
     * @return
     */
    public int CloseReader(){
    	// Returns 0 in every case, including when there is no service or disconnectDevice throws.
    	try{
            if (mServiceControl != null) {
                mServiceControl.disconnectDevice();
            }
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	
    return 0;  	
    }
    
    /**Function:查询OBU设备存在及连接状态
     * @return 查询成功时为状态值，否则为错误码
     */
    public int QryReaderState(){
    	try{
           if (mServiceControl != null) {
                // A non-negative value is the state itself and is returned without touching
                // gRetStatus; a negative one falls through to the status. Example: 3 returns 3, -1
                // while the status is still 0 sets and returns 0x10000, and -1 with a status
                // already set returns that status.
                int parent = mServiceControl.QryObuState();
                
                if(parent >= 0)
                    return parent;
                else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
            	BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	
    return BleApi.gRetStatus.getStatus();  	
    }
    
    /**Function:复位OBU或ESAM模块
     * @return
     */ 
    public int ModuleReset(byte arg){
    	// Pattern shared by the int calls below: success sets the status to 0, and a failure keeps
    	// any nonzero status the service set. A failure that left 0 is turned into 0x10000, so a
    	// false result is not reported as 0.
    	try{
            if (mServiceControl != null) {
                if(mServiceControl.ModuleReset(arg)){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
            	BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    
    }

    public int sendLightNums(int flickTime, int intervalTime) {
        try{
            if (mServiceControl != null) {
                // Out-of-range arguments are clamped, not rejected: a flickTime outside 1 to 100
                // becomes 10 (0x0A), and an intervalTime other than 0 or 1 becomes 0. Example: 0
                // and 5 are sent as 10 and 0, while 50 and 1 pass unchanged.
                if(flickTime <= 0 || flickTime > 100){
                    flickTime = 0x0A;
                }

                if(intervalTime < 0 || intervalTime > 0x01){
                    intervalTime = 0x00;
                }

                // flashLight receives intervalTime first and flickTime second, followed by a fixed
                // 1000.
                if(mServiceControl.flashLight((byte)intervalTime,(byte)flickTime, 1000)){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        return BleApi.gRetStatus.getStatus();
    }
    
    /**Function:查询OBU设备的软硬件信息及相关状态
     * @return
     */ 
    public int QryReaderInfo(ObuInfoBasic info){
    	try{
            // A null info is refused with 0x10004 before the service is consulted; otherwise the
            // service fills info in place and the shared status pattern applies.
            if(info == null){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
                if(mServiceControl.QryReaderInfo(info)){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
            	BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    	
    }
    
    /**Function:校验OBU设备：前8字节为输入数据，后32字节为期望的认证摘要
     * @param data 认证数据
     * @param length data有效数据长度，须为40
     */
    public int CheckReader(byte[] data,int length){
    	try{
            // Both the array size and the declared length are checked: a 41-byte array with length
            // 40 passes, while a 40-byte array with length 39 is refused with 0x10004.
            if(data.length < 40 || length != 40){
                BleApi.gRetStatus.setStatus(0x10004, 0);
                return BleApi.gRetStatus.getStatus();
            }

            byte[] tmp1 = new byte[8];
            byte[] tmp2 = new byte[32];

            System.arraycopy(data,0,tmp1,0,8);
            System.arraycopy(data,8,tmp2,0,32);
            // Both byte ranges become strings through the platform default charset, so the
            // comparison below works on decoded text rather than raw bytes.
            String tstr = new String(tmp1);
            String tNonce = new String(tmp2);

            if (mServiceControl != null) {
                String nonce = mServiceControl.getAuthMd5(tstr);
                if(nonce != null){
                   // The getAuthMd5 result for the first eight bytes must match the last 32 as an
                   // exact, case-sensitive string to give 0; any difference gives 0x10010, and a
                   // null result falls back to the usual failure status.
                   int retCode = nonce.equals(tNonce)?0:0x10010;
                    BleApi.gRetStatus.setStatus(retCode,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();  	
    	
    }
    
    /**Function:生成OBU存储器RSA证书对
     * @param length
     * @return
     */
    
    public int GenRsaKey(int length){

    	// The length is forwarded without checks, and the result follows the shared status
    	// pattern.
    	try{
            if (mServiceControl != null) {
                if(mServiceControl.GenRsaKey(length)){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
            	BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    	
    }
    
    /**Function:保存OBU存储器RSA签名证书
     * @param szSignCert
     * @return
     */
    public int SaveCert(String szSignCert){
    	try{
            // A null or empty certificate string is refused with 0x10004 before the service is
            // called.
            if(szSignCert == null || szSignCert.isEmpty()){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
                if(mServiceControl.SaveCert(szSignCert)){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
            	BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    }
    
    /**Function:获取OBU存储器RSA签名证书
     * @return
     */
    public String GetCert(){
    	// Returns the certificate string or null. The status is reset to 0 only on a non-null
    	// result; a null result keeps whatever status the service set, with no 0x10000 fallback.
    	String cert = null;

    	try{
        if (mServiceControl != null) {
            cert = mServiceControl.GetCert();
            if(cert != null){
                BleApi.gRetStatus.setStatus(0,0);
            }

        }
        else{
        	BleApi.gRetStatus.setStatus(0x10000,0);
        }

    	}catch(Exception e){
    		e.printStackTrace();
    	}

    return cert;
    }
    
    /**Function:获取OBU存储器RSA签名证书的公钥信息
     * @param pubkey
     * @return
     */
    public int GetPubkey(byte[] pubkey){
    	try{
            // The caller's buffer must hold at least 128 bytes. The key arrives as hex and is
            // written to the log, then decoded and copied from offset 0 for its full decoded
            // length. Example: a 128-byte key fills a 128-byte buffer exactly.
            if(pubkey.length < 128){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
                String xsKey = mServiceControl.GetDevPubkey();

            if(xsKey != null){
                  MyUtil.writeLog(xsKey);
                  MyUtil.writeLog("xsKey len = " + xsKey.length());

                  byte[] temp = MyUtil.hexToBin(xsKey);
                  System.arraycopy(temp, 0, pubkey, 0, temp.length);
                    MyUtil.writeLog("pubkey len = " + temp.length);
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
            	BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    }

    /**Function:使用OBU存储器RSA签名证书的公钥加密数据
     * @param plainData
     * @param iDataLen
     * @param pbCipher
     * @return
     */

    public int PubkeyEncypt(byte[] plainData,int iDataLen,byte[] pbCipher){
    	try{
            // Rejects null buffers, a cipher buffer under 128 bytes, and an iDataLen larger than
            // plainData. Only the first iDataLen bytes are hex-encoded and sent; for example, a
            // 32-byte plainData with iDataLen 16 sends only its first 16 bytes. The hex reply is
            // decoded into pbCipher from offset 0.
            if(plainData == null || pbCipher == null || pbCipher.length < 128 || plainData.length < iDataLen){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
                String str = MyUtil.binToHex(plainData, 0, iDataLen);
                String str1 = mServiceControl.PubkeyEncypt(str);

                if(str1 != null){
                    byte[] tmep = MyUtil.hexToBin(str1);
                    System.arraycopy(tmep, 0, pbCipher, 0, tmep.length);

                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return BleApi.gRetStatus.getStatus();

    }

    /**Function:使用OBU存储器RSA签名证书的私钥解密数据，pbplainData首字节为明文长度
     * @param pbCipher
     * @param iDataLen
     * @param pbplainData
     * @return
     */
    public int PrikeyDecypt(byte[] pbCipher,int iDataLen,byte[] pbplainData){

    	try{
        // The cipher length must be exactly 128, and pbCipher must hold that many bytes. Example:
        // a 16-byte plaintext gives pbplainData[0] = 16 with data in indexes 1 to 16, so the
        // buffer needs one byte more than the plaintext.
        if(pbplainData == null || pbCipher == null  || pbCipher.length < iDataLen || iDataLen != 128){
            BleApi.gRetStatus.setStatus(0x10004,0);
            return BleApi.gRetStatus.getStatus();
        }

            if (mServiceControl != null) {
                String str = MyUtil.binToHex(pbCipher, 0, iDataLen);
                str = mServiceControl.PrikeyDecypt(str);

                if(str != null){
                    byte[] tmep = MyUtil.hexToBin(str);
                    // The (byte) cast wraps, so a 128-byte plaintext stores -128; read the length
                    // as pbplainData[0] & 0xFF to get 128 back.
                    pbplainData[0] = (byte) tmep.length;
                    System.arraycopy(tmep, 0, pbplainData, 1, tmep.length);

                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000, 0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }

        }catch(Exception e){
            e.printStackTrace();
        }


        return BleApi.gRetStatus.getStatus();

    }
    
    /**Function:使用OBU存储器RSA签名证书的私钥做签名
     * @param pbData
     * @param iDataLen
     * @param pbSign
     * @return
     */
    public int GetDataSign(byte[] pbData,int iDataLen,byte[] pbSign){

    	try{
            // Requires a signature buffer of at least 128 bytes and an iDataLen within pbData. The
            // first iDataLen bytes go to PrikeySign as hex, and the decoded signature is copied
            // into pbSign from offset 0.
            if(pbSign == null || pbData == null || pbData.length < iDataLen || pbSign.length < 128){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
                String str = MyUtil.binToHex(pbData, 0, iDataLen);
                str = mServiceControl.PrikeySign(str);

                if(str != null){
                    byte[] tmep = MyUtil.hexToBin(str);
                    System.arraycopy(tmep, 0, pbSign, 0, tmep.length);
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return BleApi.gRetStatus.getStatus();
    
    }


    /**Function:使用OBU存储器RSA签名证书的公钥做签名验证
     * @param pbData
     * @param iDataLen
     * @param pbSign
     * @param iSignLen
     * @return
     */
    public int PubkeyVerify(byte[] pbData,int iDataLen,byte[] pbSign,int iSignLen){

    	try{
            // Unlike signing, the signature length must be exactly 128 and fit in pbSign. Data and
            // signature are each hex-encoded over their declared lengths, and a true verify result
            // sets status 0.
            if(pbSign == null || pbData == null || pbData.length < iDataLen || pbSign.length < iSignLen || iSignLen != 128){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
                String str = MyUtil.binToHex(pbData, 0, iDataLen);
                String str1 = MyUtil.binToHex(pbSign,0,iSignLen);

                if(mServiceControl.PubkeyVerify(str,str1)){
                    BleApi.gRetStatus.setStatus(0,0);
                }
                else if((BleApi.gRetStatus.getStatus() == 0))
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    return BleApi.gRetStatus.getStatus();
    
    }

    /**Function:向OBU存储器发送APDU
     * @param flag
     * @param apduCommand
     * @param apduResp 响应写入apduResp[0]
     * @return
     */
    public int SendReaderApdu(byte flag,String apduCommand,String[] apduResp){

    	try{
            // A null command or response array is refused with 0x10004. The response goes into
            // apduResp[0], so the array needs at least one slot.
            if(apduCommand == null || apduResp == null){
                BleApi.gRetStatus.setStatus(0x10004,0);
                return BleApi.gRetStatus.getStatus();
            }

            if (mServiceControl != null) {
            // This cosCommand overload takes the byte flag as given, while cardCommand and
            // esamCommand pass a boolean.
            apduResp[0] = mServiceControl.cosCommand(flag, apduCommand);

                if(apduResp[0] != null){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);
        }
        else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    
    }
    
    /**Function:打开卡检测
     * @param flag
     * @param index 检测间隔(毫秒)，超出1000~120000时取2000
     * @return
     */
    public int startCardCheckListener(boolean flag,int index,OnCardCheckListener cardCheckListener){
        // Both ends are inclusive: 500 or 200000 becomes 2000, while 1000 and 120000 are kept.
        if(index < 1000 || index > (120 * 1000))
            index = 2000;
    	
    	try{
            if (mServiceControl != null) {

                // The flag, the adjusted interval and the listener go to the service's checkCard,
                // and the returned status covers only that call.
                if(mServiceControl.checkCard(flag,index,cardCheckListener)){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);
            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    }
    
    /**Function:监听设备操作
     * @param flag
     * @return
     */
    public int startObuActionListener(boolean flag,OnObuActionListener obuInfoStatusListener){
    	
    	try{
            if (mServiceControl != null) {
                // Forwards the flag and listener to the service's checkTamper; the status follows
                // the shared pattern.
                if(mServiceControl.checkTamper(flag,obuInfoStatusListener)){
                    BleApi.gRetStatus.setStatus(0,0);
                }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    return BleApi.gRetStatus.getStatus();
    }
    
    /**Function:监听OBU闪灯事件
     * @param obuFlashLedListener
     * @return
     */
    public int startObuFlashLedListener(OnObuFlashLedListener obuFlashLedListener) {
        try{
            if (mServiceControl != null) {
                // Forwards the listener to the service's checkFlash; unlike the other two listener
                // calls it takes no flag.
                if(mServiceControl.checkFlash(obuFlashLedListener)){
                    BleApi.gRetStatus.setStatus(0,0);
            }else if(BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000,0);

            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        return BleApi.gRetStatus.getStatus();
    }

    /**Function:创建OBU流水目录文件
     * @return
     */
    public int CreateFile(){
    	try{
            if (mServiceControl != null) {
                // Same status pattern, with no arguments sent to the service.
                if (mServiceControl.CreateFile()) {
                    BleApi.gRetStatus.setStatus(0, 0);
                } else if (BleApi.gRetStatus.getStatus() == 0)
                    BleApi.gRetStatus.setStatus(0x10000, 0);
            }
            else{
                BleApi.gRetStatus.setStatus(0x10000,0);
            }
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    	return BleApi.gRetStatus.getStatus();
    }

    /**
     * This call and the three after it go straight to BleApi and return its result, without
     * checking for a service or updating gRetStatus in this class.
     */
    public int extAuthDev(String randomNumData, int iRandomNum, String macData, int iMacNum){
        return BleApi.extAuthDev(randomNumData, iRandomNum, macData, iMacNum);
    }

    public int intAuthDev(int algoType, String randomData, String macData){
        // The random and MAC values are written to the log before the call.
        MyUtil.writeLog("ObuInterface-random：" + randomData);
        MyUtil.writeLog("ObuInterface-mac：" + macData);

        return BleApi.intAuthDev(algoType, randomData, macData);
    }

    public int writeKey(String keyData, int algoType){
        return BleApi.writeKey(keyData, algoType);
    }

    /**
     * Returns BleApi.IccReset's boolean directly, without touching the shared status here.
     */
    public boolean iccReset(){
        return BleApi.IccReset();
    }
}
