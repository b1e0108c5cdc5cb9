package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for confirming a loan by its order code.
 */
public interface SureLoanPre {

    /**
     * 确认借款
     *
     * @param orderCode 借款（易宝内部）订单号
     */
    void sureLoan(String orderCode);
}
