/*
 * Submits a connected-vehicle order by enqueueing mService.submitVehicleOrder, although the
 * interface method is named sumbitOrder. The reply arrives on the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.VehicleOrderModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 提交车联网订单.
 */
public class VehicleOrderModelImp extends BaseModelImp implements VehicleOrderModel {
    @Override
    public void sumbitOrder(String json, Callback<String> callback) {
        mService.submitVehicleOrder(json).enqueue(callback);
    }
}
