/*
 * Passes both the params string and an already built OkHttp RequestBody to
 * mService.oilCardUploadImage, then enqueues the call. Building the body is left to the caller.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OilCardUploadImageModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class OilCardUploadImageModelImp extends BaseModelImp implements OilCardUploadImageModel {
    @Override
    public void uploadImage(String params, RequestBody body, Callback<String> callback) {
        mService.oilCardUploadImage(params,body).enqueue(callback);
    }
}
