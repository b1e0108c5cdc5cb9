/*
 * Maps getSubCardBalance onto the service's subCardBalance request and enqueues it with the base64
 * string, so the String callback receives the asynchronous result.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetSubCardBalanceModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetSubCardBalanceModelImp extends BaseModelImp implements GetSubCardBalanceModel {
    @Override
    public void getSubCardBalance(String base64, Callback<String> subscriber) {
        mService.subCardBalance(base64).enqueue(subscriber);
    }
}
