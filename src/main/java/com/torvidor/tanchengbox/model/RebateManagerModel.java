package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Rebate requests. Discount and unpaid fee lookups take no JSON; the others require a JSON body.
 */
public interface RebateManagerModel {
    /**
     * 获取服务费差额接口
     *
     * @param callback
     */
    void getCustomerDiscount(Callback<String> callback);

    /**
     * 获取返点总额
     *
     * @param callback
     */
    void myRebateInfo(String json, Callback<String> callback);

    /**
     * 获取返点明细
     *
     * @param callback
     */
    void rebateDetail(String json, Callback<String> callback);

    /**
     * 获取待支付服务费
     *
     * @param callback
     */
    void unpayRebateServiceFee(Callback<String> callback);

    /**
     * 余额支付服务费
     *
     * @param callback
     */
    void rebatePayByRemain(String json, Callback<String> callback);


    /**
     * 公司转账备付金审核
     *
     * @param callback
     */
    void comTransferPayRebateFee(String json, Callback<String> callback);
}
