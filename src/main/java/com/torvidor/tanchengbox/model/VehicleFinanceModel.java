package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Vehicle finance requests. Queries and record lists take no input; apply and revoke take JSON.
 */
public interface VehicleFinanceModel {
    /**
     * 获取旧车信息数据
     *
     * @param callback
     */
    void oldCarInfo(Callback<String> callback);

    /**
     * 获取所有二手车信息
     *
     * @param callback
     */
    void queryCarBrandInfo(Callback<String> callback);

    /**
     * 查询贷款购车Info
     *
     * @param callback
     */
    void queryloanCarInfo(Callback<String> callback);

    /**
     * 申请贷款购车
     *
     * @param callback
     */
    void applyLoanCar(String json, Callback<String> callback);

    /**
     * 贷款购车记录
     *
     * @param callback
     */
    void loanBuyCarRecord(Callback<String> callback);

    /**
     * 申请旧车回收-金融板块
     *
     * @param callback
     */
    void applyOldCar(String json, Callback<String> callback);

    /**
     * 旧车回收记录
     *
     * @param callback
     */
    void oldCarRecord(Callback<String> callback);

    /**
     * 撤销申请订单
     *
     * @param callback
     */
    void revokeApplyOrder(String json, Callback<String> callback);


}
