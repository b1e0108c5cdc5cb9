package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for submitting a loan application; all values, including the order amount,
 * are passed as strings.
 */
public interface SubmitLoanApplyPre {
    /**
     * @param applyNo   订单编号
     * @param name      姓名
     * @param idCard    身份证号
     * @param mobile    手机号
     * @param settleAcc 结算帐户
     * @param orderTotal 订单金额
     */
    void SubmitLoanApply(String applyNo, String name, String idCard, String mobile, String settleAcc, String orderTotal);
}
