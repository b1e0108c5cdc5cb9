/*
 * Sends the caller's JSON through mService.getRebatejifen and enqueues it. The reply reaches the
 * given callback as an unparsed String.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.RebateJifenModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 返点积分记录.
 */
public class RebateJifenModelImp extends BaseModelImp implements RebateJifenModel {
    @Override
    public void getRebatejifen(String json, Callback<String> callback) {
        mService.getRebatejifen(json).enqueue(callback);
    }
}
