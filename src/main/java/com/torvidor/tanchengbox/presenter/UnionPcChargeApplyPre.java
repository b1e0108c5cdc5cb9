package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for a card charge application; the amount is passed as a string.
 */
public interface UnionPcChargeApplyPre {

    /**
     *   库卡充值申请
     * @param cardNo 库卡卡号
     * @param amount 金额
     */
    void unionPcChargeApply(String cardNo, String amount);
}
