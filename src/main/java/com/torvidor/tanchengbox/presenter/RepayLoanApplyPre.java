/*
 * Declares repayLoanApply; the repayment amount comes in as repaymentMoneyStr, a string.
 */
package com.torvidor.tanchengbox.presenter;

public interface RepayLoanApplyPre {
    void repayLoanApply(String loanInforId, String repaymentMoneyStr);
}
