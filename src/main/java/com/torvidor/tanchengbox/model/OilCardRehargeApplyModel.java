package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Contract for a recharge-application request; the result comes back through the Retrofit
 * callback, not a return value.
 */
public interface OilCardRehargeApplyModel {
    /**
     * 油卡充值申请
     * @param json
     * @param callback
     */
    void oilCardRechargeApply(String json, Callback<String> callback);
}
