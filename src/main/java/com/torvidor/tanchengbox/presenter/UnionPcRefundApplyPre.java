package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for a card refund application; the amount is passed as a string.
 */
public interface UnionPcRefundApplyPre {

    /**
     *  库卡退款申请
     * @param cardNo
     * @param amount
     */
    void unionPcRefundApply(String cardNo,String amount);
}
