/*
 * Passes the caller's JSON to mService.publicCharge and enqueues it, so the unparsed String reply
 * reaches the given callback asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.PublicChargeModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 对公充值.
 */
public class PublicChargeModelImp extends BaseModelImp implements PublicChargeModel {
    @Override
    public void publicCharge(String json, Callback<String> callback) {
        mService.publicCharge(json).enqueue(callback);
    }
}
