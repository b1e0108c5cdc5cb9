/*
 * Declares stCardTranBack; the amount comes in both as an int and as the amountStr string.
 */
package com.torvidor.tanchengbox.presenter;

public interface StCardTranBackPre {
    void stCardTranBack(String passsncard, int amount, String amountStr, String paypsw, String scd,
                        String mobilecode);
}
