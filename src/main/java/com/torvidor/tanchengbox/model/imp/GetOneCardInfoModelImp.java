/*
 * Maps getOneCardInfo onto the service's getCardInfo request and enqueues it with the base64
 * string, and the raw callback receives the asynchronous outcome.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetOneCardInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetOneCardInfoModelImp extends BaseModelImp implements GetOneCardInfoModel {
    @Override
    public void getOneCardInfo(String base64, Callback subscriber) {
        mService.getCardInfo(base64).enqueue(subscriber);
    }
}
