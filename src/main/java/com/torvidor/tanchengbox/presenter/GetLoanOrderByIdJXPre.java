/*
 * Declares one void operation taking a single loan order id String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetLoanOrderByIdJXPre {
    void getLoanOrderByIdJX(String loanOrderId);
}
