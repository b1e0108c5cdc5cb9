package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for submitting a loan order with the bank card number and bank code to
 * charge.
 */
public interface SubmitLoanOrderFromJXPre {

    /**
     * 订单编号，
     *
     * @param orderNo
     * @param bankNo 银行卡号
     * @param bankCode 银行编号
     */
    void submitLoanOrderFromJX(String orderNo, String bankNo,String bankCode);
}
