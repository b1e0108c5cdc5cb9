/*
 * Passes the base64 string to the service's getSignContractUrl request and enqueues it without
 * blocking, so the String callback receives the result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetSignContractUrlModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetSignContractUrlModelImp extends BaseModelImp implements GetSignContractUrlModel {
    @Override
    public void getSignContractUrl(String base64, Callback<String> subscriber) {
        mService.getSignContractUrl(base64).enqueue(subscriber);
    }
}
