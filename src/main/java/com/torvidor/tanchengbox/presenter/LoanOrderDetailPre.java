/*
 * Declares getLoanOrderDetail, keyed by a single loanInfoId string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoanOrderDetailPre {
    void getLoanOrderDetail(String loanInfoId);
}
