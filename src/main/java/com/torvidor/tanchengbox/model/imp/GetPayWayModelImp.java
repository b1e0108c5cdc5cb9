/*
 * Enqueues the service's getPayWay request built from the base64 string, and the String callback
 * receives the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetPayWayModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetPayWayModelImp extends BaseModelImp implements GetPayWayModel {
    @Override
    public void getPayWay(String base64, Callback<String> subscriber) {
        mService.getPayWay(base64).enqueue(subscriber);
    }
}
