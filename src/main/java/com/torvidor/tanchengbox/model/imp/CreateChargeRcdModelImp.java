/*
 * Forwards the base64 string to the service's createChargeRecord request and enqueues it, so
 * createChargeRcd returns before the String callback fires.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.CreateChargeRcdModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class CreateChargeRcdModelImp extends BaseModelImp implements CreateChargeRcdModel {
    @Override
    public void createChargeRcd(String base64, Callback<String> subscriber) {
        mService.createChargeRecord(base64).enqueue(subscriber);
    }
}
