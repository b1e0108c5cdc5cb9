/*
 * Declares repayLoanOrder: five strings, plus payloanmoney, its only double parameter.
 */
package com.torvidor.tanchengbox.presenter;

public interface RepayLoanOrderPre {
    void repayLoanOrder(String payloaninfoid, String paypsw, String mobilecode, double payloanmoney, String paytype, String paycode);
}
