/*
 * Enqueues mService.updateVehicleInfo with the caller's JSON body. This class adds no validation
 * or parsing, and the raw reply goes to the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UpdateVehicleInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 更新车辆信息.
 */
public class UpdateVehicleInfoModelImp extends BaseModelImp implements UpdateVehicleInfoModel {
    @Override
    public void updateVehicleInfo(String json, Callback<String> callback) {
        mService.updateVehicleInfo(json).enqueue(callback);
    }
}
