/*
 * Passes the base64 string to the service's getBannerUrls request and enqueues it, so the String
 * callback receives the result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.BannerUrlsModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class BannerUrlsImp extends BaseModelImp implements BannerUrlsModel {
    @Override
    public void getBannerUrlsModel(String base64, Callback<String> subscriber) {
        mService.getBannerUrls(base64).enqueue(subscriber);
    }
}
