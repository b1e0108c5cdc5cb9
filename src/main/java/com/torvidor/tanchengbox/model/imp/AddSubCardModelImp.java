/*
 * Passes the base64 string to the service's bindViceCard request and enqueues it, and the raw
 * callback gets the asynchronous outcome.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AddSubCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AddSubCardModelImp extends BaseModelImp implements AddSubCardModel {
    @Override
    public void addSubCard(String base64, Callback subscriber) {
        mService.bindViceCard(base64).enqueue(subscriber);
    }
}
