/*
 * Sends the caller's JSON through mService.queryVehicleInfo and enqueues it. The reply reaches the
 * given callback as an unparsed String.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QueryVehicleInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 查询车辆信息.
 */
public class QueryVehicleInfoModelImp extends BaseModelImp implements QueryVehicleInfoModel {
    @Override
    public void queryVehicleInfo(String json, Callback<String> callback) {
        mService.queryVehicleInfo(json).enqueue(callback);
    }
}
