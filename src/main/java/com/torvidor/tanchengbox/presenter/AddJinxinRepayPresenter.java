package com.torvidor.tanchengbox.presenter;

/**
 * Contract for adding a repayment record; the result is not returned, since the method is void.
 */
public interface AddJinxinRepayPresenter {

    /**
     * 添加进鑫还款信息
     * @param loanOrderId
     * @param repaySeq
     */
    void addJinxinRepay(String loanOrderId, String repaySeq, String jintouId);
}
