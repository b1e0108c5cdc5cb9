/*
 * Sends a log archive RequestBody and its JSON metadata in a single mService.uploadZip call. The
 * caller must build both parts before calling, and the reply arrives on the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UploadLogModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * 上传日志压缩包.
 */
public class UploadLogModelImp extends BaseModelImp implements UploadLogModel {
    @Override
    public void upload(String json, RequestBody description, Callback<String> callback) {
        mService.uploadZip(json, description).enqueue(callback);
    }
}
