/*
 * Declares oilCardChargeApplyByTreasury, taking a cardId string and a double chargeMoney.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilCardChargeApplyByTreasuryPre {
    void oilCardChargeApplyByTreasury(String cardId, double chargeMoney);
}
