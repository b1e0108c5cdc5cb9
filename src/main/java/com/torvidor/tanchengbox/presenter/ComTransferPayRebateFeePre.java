/*
 * Declares one void operation taking a double amount plus payee name, bank number and certify
 * code.
 */
package com.torvidor.tanchengbox.presenter;

public interface ComTransferPayRebateFeePre {
    void comTransferPayRebateFee(double amount, String payeeName, String bankNumber, String certifyCode);
}
