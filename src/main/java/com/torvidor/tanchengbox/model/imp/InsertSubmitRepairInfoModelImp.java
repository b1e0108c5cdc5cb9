/*
 * Submits the params string through mService.insertSubmitRepairInfo without inspecting or
 * transforming it. The call is enqueued, so the outcome reaches the caller's Callback
 * asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.InsertSubmitRepairInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class InsertSubmitRepairInfoModelImp extends BaseModelImp implements InsertSubmitRepairInfoModel {
    @Override
    public void insertSubmitRepairInfo(String params, Callback<String> callback) {
        mService.insertSubmitRepairInfo(params).enqueue(callback);
    }
}
