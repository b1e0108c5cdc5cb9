/*
 * Declares one void operation taking a loan order id and a valuation amount, both Strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface EquipFeePayApplyByTreasuryPre {

    void equipFeePayApplyByTreasury(String loanOrderId, String valuationAmount);
}
