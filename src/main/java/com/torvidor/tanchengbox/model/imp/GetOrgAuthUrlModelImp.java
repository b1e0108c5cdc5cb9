/*
 * Forwards the base64 string to the service's getOrgAuthUrl request and enqueues it, so the String
 * callback receives the result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetOrgAuthUrlModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetOrgAuthUrlModelImp extends BaseModelImp implements GetOrgAuthUrlModel {
    @Override
    public void getOrgAuthUrl(String base64, Callback<String> subscriber) {
        mService.getOrgAuthUrl(base64).enqueue(subscriber);
    }
}
