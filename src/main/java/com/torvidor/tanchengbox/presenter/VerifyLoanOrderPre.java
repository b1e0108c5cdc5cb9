package com.torvidor.tanchengbox.presenter;

/**
 * 验证订单
 */

public interface VerifyLoanOrderPre {

    /**
     * @param applyNo 申请人民银行流水号
     */
    void verifyLoanOrder(String applyNo);

}
