/*
 * Forwards the base64 string to the service's getQrOrderStatus request and enqueues it, so the
 * String callback receives the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetQrOrderStatusModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetQrOrderStatusModelImp extends BaseModelImp implements GetQrOrderStatusModel{
    @Override
    public void getQrOrderStatus(String base64, Callback<String> subscriber) {
        mService.getQrOrderStatus(base64).enqueue(subscriber);
    }
}
