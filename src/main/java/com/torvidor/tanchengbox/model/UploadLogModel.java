/*
 * Sends a json string together with an OkHttp RequestBody, and the String result reaches the
 * Callback.
 */
package com.torvidor.tanchengbox.model;

import okhttp3.RequestBody;

import retrofit2.Callback;

public interface UploadLogModel {
    void upload(String json, RequestBody description,Callback<String> callback);
}
