/*
 * Uploads an avatar that the caller has already packed into an OkHttp RequestBody. The body is
 * handed to mService.uploadCustomerHeadImage, the call is enqueued, and the reply goes to the
 * callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UploadCustomerHeadImageModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * 上传头像.
 */
public class UploadCustomerHeadImageModelImp extends BaseModelImp implements UploadCustomerHeadImageModel {
    @Override
    public void postFile(RequestBody description, Callback<String> callback) {
        mService.uploadCustomerHeadImage(description).enqueue(callback);
    }
}
