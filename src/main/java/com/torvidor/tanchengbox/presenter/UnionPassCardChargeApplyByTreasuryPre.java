package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for a card charge application by treasury; the amount is passed as a string.
 */
public interface UnionPassCardChargeApplyByTreasuryPre {

    /**
     *  库卡卡充值申请
     * @param cardNo 库卡卡号
     * @param amount 金额
     */
    void unionPassCardChargeApplyByTreasuryPre(String cardNo, String amount);
}
