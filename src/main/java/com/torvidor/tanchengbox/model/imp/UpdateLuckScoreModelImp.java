/*
 * Passes the JSON request to mService.updateLuckScore and enqueues it. Nothing is checked here,
 * and the server's raw string reply goes to the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UpdateLuckScoreModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 领取幸运值.
 */
public class UpdateLuckScoreModelImp extends BaseModelImp implements UpdateLuckScoreModel {
    @Override
    public void updateLuckScore(String json, Callback<String> callback) {
        mService.updateLuckScore(json).enqueue(callback);
    }
}
