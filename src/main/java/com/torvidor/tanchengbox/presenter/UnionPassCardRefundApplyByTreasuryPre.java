package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for a card refund application by treasury; the amount is passed as a string.
 */
public interface UnionPassCardRefundApplyByTreasuryPre {

    /**
     *   库卡卡充退款申请
     * @param cardNo 库卡卡号
     * @param amount 金额
     */
    void unionPassCardRefundApplyByTreasury(String cardNo,String amount);
}
