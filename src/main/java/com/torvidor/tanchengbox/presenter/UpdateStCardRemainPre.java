package com.torvidor.tanchengbox.presenter;

/**
 * Two overloads: the one with an apply number ties the balance update to an application form
 * record.
 */
public interface UpdateStCardRemainPre {

    /**
     * 子卡更新余额流程免密
     * @param stCardNo 子卡卡号
     * @param needUpdateBalance
     */
    void updateStCardRemain(String stCardNo, String needUpdateBalance);

    /**
     * 充值计费类型申请
     * @param stCardNo 子卡卡号
     * @param needUpdateBalance
     * @param applyNo 流程申请表编号
     */
    void updateStCardRemain(String stCardNo, String needUpdateBalance, String applyNo);
}
