/*
 * Sends the oil card update JSON unchanged to mService.updateOilCard and returns at once; success
 * or failure is reported only through the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UpdateOilCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 加油卡信息更新.
 */
public class UpdateOilCardModelImp extends BaseModelImp implements UpdateOilCardModel {
    @Override
    public void updateOilCard(String json, Callback<String> callback) {
        mService.updateOilCard(json).enqueue(callback);
    }
}
