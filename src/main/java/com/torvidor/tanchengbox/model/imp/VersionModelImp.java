/*
 * Requests the latest version information with no parameters; Retrofit's enqueue delivers the raw
 * string reply to the callback asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.VersionModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 检查版本更新.
 */
public class VersionModelImp extends BaseModelImp implements VersionModel {
    @Override
    public void checkVersion(Callback<String> callback) {
        mService.checkVersion().enqueue(callback);
    }
}
