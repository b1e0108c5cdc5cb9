package com.torvidor.tanchengbox.presenter;

/**
 * Presenter contract for placing a goods order with a chosen payment type.
 */
public interface SubmitOrderPre {

    /**
     * @param goodsId     商品id
     * @param receiveInfo 收货人信息
     * @param goodsCount  商品数量
     * @param goodsRemark 商品备注
     * @param payType     选取的支付方式（0.直接支付 1.积分支付 2.组合支付）
     * @param scoreAmount 货币积分值
     */
    void submitOrder(int goodsId, String receiveInfo, int goodsCount, String goodsRemark, int payType, int scoreAmount);
}
