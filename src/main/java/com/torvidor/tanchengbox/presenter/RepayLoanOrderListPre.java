/*
 * Declares getRepayLoanOrderList, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface RepayLoanOrderListPre {
    void getRepayLoanOrderList();
}
