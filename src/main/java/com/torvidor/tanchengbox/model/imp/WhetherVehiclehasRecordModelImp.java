/*
 * Asks the server whether a vehicle already has a record, passing the JSON query to
 * mService.whetherVehiclehasRecord and delivering the reply to the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.WhetherVehiclehasRecordModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 车辆是否存在.
 */
public class WhetherVehiclehasRecordModelImp extends BaseModelImp implements WhetherVehiclehasRecordModel {
    @Override
    public void whetherHasRecord(String json, Callback<String> callback) {
        mService.whetherVehiclehasRecord(json).enqueue(callback);
    }
}
