/*
 * Declares serviceFeePayApplyByTreasury; both appfee and paymoney are passed as strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface ServiceFeePayApplyByTreasuryPre {
    void serviceFeePayApplyByTreasury(String appfee, String paymoney);
}
