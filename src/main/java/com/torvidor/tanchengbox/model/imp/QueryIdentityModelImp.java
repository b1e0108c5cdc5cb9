/*
 * Sends the caller's JSON through mService.queryIdentity and enqueues it. The reply goes straight
 * to the given callback as an unparsed String.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QueryIdentityModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 身份证识别.
 */
public class QueryIdentityModelImp extends BaseModelImp implements QueryIdentityModel {
    @Override
    public void queryIdentity(String json, Callback<String> callback) {
        mService.queryIdentity(json).enqueue(callback);
    }
}
