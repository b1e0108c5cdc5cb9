/*
 * Contract for uploading an image: an app code plus an OkHttp RequestBody, with the String result
 * arriving through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import okhttp3.RequestBody;

import retrofit2.Callback;

public interface OilCardUploadImageModel {
    void uploadImage(String appCode, RequestBody description, Callback<String> callback);
}
