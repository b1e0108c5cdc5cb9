/*
 * Declares lousSuccessAndCharge, taking the cardId, cardNum, chbillid and picStr strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface LousSuccessAndChargePre {
    void lousSuccessAndCharge(String cardId, String cardNum, String chbillid, String picStr);
}
