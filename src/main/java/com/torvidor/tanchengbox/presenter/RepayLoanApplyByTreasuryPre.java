/*
 * Declares repayLoanApplyByTreasury, taking the recipientname and recipientaddress strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface RepayLoanApplyByTreasuryPre {
    void repayLoanApplyByTreasury(String recipientname, String recipientaddress);
}
