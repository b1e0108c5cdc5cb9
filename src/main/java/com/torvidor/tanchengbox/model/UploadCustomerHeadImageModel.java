/*
 * Posts an OkHttp RequestBody with no other input, and the String result comes back through a
 * Callback.
 */
package com.torvidor.tanchengbox.model;

import okhttp3.RequestBody;

import retrofit2.Callback;

public interface UploadCustomerHeadImageModel {

    void postFile( RequestBody description,Callback<String> callback);
}
