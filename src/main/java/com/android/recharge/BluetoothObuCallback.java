package com.android.recharge;

/**
 * Events of the asynchronous OBU link (initializeObu / connectObu / sendObuCmd).
 */
public interface BluetoothObuCallback {
	void onConnectSuccess();

	void onConnectTimeout();

	void onDisconnect();

	void onTransferTimeout();

	void onError(String errCode, String errMsg);

	void onReceiveObuCmd(String channel, String resp);
}
