/*
 * Forwards the base64 string to the service's getG7Url request and enqueues it, and the String
 * callback receives the asynchronous result.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetG7UrlModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetG7UrlModelImp extends BaseModelImp implements GetG7UrlModel {
    @Override
    public void getG7Url(String base64, Callback<String> subscriber) {
        mService.getG7Url(base64).enqueue(subscriber);
    }
}
