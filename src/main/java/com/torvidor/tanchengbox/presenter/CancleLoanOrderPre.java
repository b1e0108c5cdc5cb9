/*
 * Declares one void operation cancleLoanOrder taking a single loan order id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface CancleLoanOrderPre {
    void cancleLoanOrder(String loanOrderId);
}
