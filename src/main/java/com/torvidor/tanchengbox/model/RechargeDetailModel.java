package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * One call that takes a json string named jsonstr and returns its String result through a
 * Callback.
 */
public interface RechargeDetailModel {
    /**
     * 获取充值详情接口
     *
     * @param callback
     */
    void chargeDetail(String jsonstr, Callback<String> callback);
}
