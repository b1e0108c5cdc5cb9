/*
 * Submits a vehicle remark change by enqueueing mService.updateRemark with the caller's JSON. The
 * reply, successful or not, reaches the callback asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UpdateRemarkModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 车辆备注修改.
 */
public class UpdateRemarkModelImp extends BaseModelImp implements UpdateRemarkModel {
    @Override
    public void updateRemark(String json, Callback<String> callback) {
        mService.updateRemark(json).enqueue(callback);
    }
}
