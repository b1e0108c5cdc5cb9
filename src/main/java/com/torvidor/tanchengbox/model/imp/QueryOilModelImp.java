/*
 * Forwards the JSON to mService.queryOilConsume, which has a different name from queryOil, and
 * enqueues it. The callback receives the raw String reply.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QueryOilModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 查询一段时间内总油耗与总里程.
 */
public class QueryOilModelImp extends BaseModelImp implements QueryOilModel {
    @Override
    public void queryOil(String json, Callback<String> callback) {
        mService.queryOilConsume(json).enqueue(callback);
    }
}
