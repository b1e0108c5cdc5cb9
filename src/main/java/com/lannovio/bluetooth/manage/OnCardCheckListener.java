package com.lannovio.bluetooth.manage;

/**
 * Told by the card check when a card is put into or taken out of the OBU.
 */
public interface OnCardCheckListener {
	void onCardCheck(boolean cardIn);
}
