/*
 * Declares stCardTransfer; the amount comes in as an int and as amountStr, with a trailing remark
 * string.
 */
package com.torvidor.tanchengbox.presenter;

public interface StCardTransferPre {
    void stCardTransfer(String passsncard, int amount, String amountStr, String paypsw, String scd,
                        String mobilecode, String remark);
}
