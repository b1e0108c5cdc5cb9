/*
 * Declares one void method, loanBuyCarRecord, with no arguments, so nothing returns to the caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoanBuyCarRecordPre {
    void loanBuyCarRecord();
}
