package com.lannovio.bluetooth.manage;

/**
 * Told by the light check with the state of each OBU light (index as BleApi.getObuLightStatus
 * takes it, status 1 on, 0 off).
 */
public interface OnObuFlashLedListener {
	void onFlashLed(int light, int status);
}
