/*
 * Sends the caller's JSON through mService.queryAllSubCard and enqueues it. The reply goes
 * straight to the given callback as an unparsed String.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QueryAllSubCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 查询主卡下所有副卡卡号.
 */
public class QueryAllSubCardModelImp extends BaseModelImp implements QueryAllSubCardModel {
    @Override
    public void queryAllSubCard(String json, Callback<String> callback) {
        mService.queryAllSubCard(json).enqueue(callback);
    }
}
