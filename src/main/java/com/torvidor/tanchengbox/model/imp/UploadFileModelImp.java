/*
 * Uploads one caller-built RequestBody through mService.uploadFile and enqueues it, so the upload
 * runs off the calling thread and reports to the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UploadFileModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * 上传单个文件.
 */
public class UploadFileModelImp extends BaseModelImp implements UploadFileModel {
    @Override
    public void uploadFile(RequestBody description, Callback<String> callback) {
        mService.uploadFile(description).enqueue(callback);
    }
}
