/*
 * Sends a single OkHttp RequestBody, and its String result arrives through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import okhttp3.RequestBody;

import retrofit2.Callback;

public interface UploadFileModel {
    void uploadFile(RequestBody description, Callback<String> callback);
}
