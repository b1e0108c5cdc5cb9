/*
 * Forwards the JSON to mService.queryOrgAuthUrl, which has a different name from queryOrgAuth, and
 * enqueues it. The given callback receives the raw String reply.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QueryOrgAuthUrlModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 商务风控认证结果查询.
 */
public class QueryOrgAuthUrlModelImp extends BaseModelImp implements QueryOrgAuthUrlModel {
    @Override
    public void queryOrgAuth(String json, Callback<String> callback) {
        mService.queryOrgAuthUrl(json).enqueue(callback);
    }
}
