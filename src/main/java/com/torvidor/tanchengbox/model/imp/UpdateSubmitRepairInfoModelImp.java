/*
 * Forwards an edited repair registration, as a JSON string, to mService.updateSubmitRepairInfo.
 * The call is enqueued, so the caller learns the outcome only through the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UpdateSubmitRepairInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 修改维修登记申请.
 */
public class UpdateSubmitRepairInfoModelImp extends BaseModelImp implements UpdateSubmitRepairInfoModel {
    @Override
    public void updateSubmitRepairInfo(String json, Callback<String> callback) {
        mService.updateSubmitRepairInfo(json).enqueue(callback);
    }
}
