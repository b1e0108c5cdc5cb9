/*
 * Forwards the base64 string to the service's bindOilCard request and enqueues it, leaving success
 * and failure handling to the String callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.BindOilCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class BindOilCardModelImp extends BaseModelImp implements BindOilCardModel {
    @Override
    public void bindOilCard(String base64, Callback<String> subscriber) {
        mService.bindOilCard(base64).enqueue(subscriber);
    }
}
