/*
 * Forwards the JSON to mService.queryVehicleOrder, which has a different name from queryOrder, and
 * enqueues it. The callback receives the raw String reply.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QueryOrderModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 查询订单列表.
 */
public class QueryOrderModelImp extends BaseModelImp implements QueryOrderModel {
    @Override
    public void queryOrder(String json, Callback<String> callback) {
        mService.queryVehicleOrder(json).enqueue(callback);
    }
}
