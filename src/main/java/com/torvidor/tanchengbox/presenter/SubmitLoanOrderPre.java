/*
 * Contract for submitting a loan order identified by a token order code.
 */
package com.torvidor.tanchengbox.presenter;

public interface SubmitLoanOrderPre {
    void submitLoanOrder(String tokenOrderCode);
}
