/*
 * Sends the JSON parameters and the image RequestBody together in one mService.uploadFileDeputy
 * call. Unlike its siblings it implements no model interface, so callers use the class directly.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.net.BaseModelImp;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * 上传行驶证副页: the image part together with its params.
 */
public class UploadFileDeputyModelImp extends BaseModelImp {

    public void uploadImage(String json, RequestBody description, Callback<String> callback) {
        mService.uploadFileDeputy(json, description).enqueue(callback);
    }
}
