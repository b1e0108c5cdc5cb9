package com.lannovio.bluetooth.manage;

/**
 * Told by the tamper check when the OBU's tamper state changes (the value BleApi.getObuTamperStatus gives).
 */
public interface OnObuActionListener {
	void onObuAction(int tamperStatus);
}
