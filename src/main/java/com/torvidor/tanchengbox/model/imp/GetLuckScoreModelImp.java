/*
 * Forwards the base64 string to the service's getLuckScore request and enqueues it, so the String
 * callback receives the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetLuckScoreModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetLuckScoreModelImp extends BaseModelImp implements GetLuckScoreModel {

    @Override
    public void getLuckScore(String base64, Callback<String> subscriber) {
        mService.getLuckScore(base64).enqueue(subscriber);
    }
}
