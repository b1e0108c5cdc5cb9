/*
 * Forwards the JSON to mService.queryChargeDetails, which has a different name from chargeDetail,
 * and enqueues it. The callback receives the raw String reply.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.RechargeDetailModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 充值记录.
 */
public class RechargeDetailModelImp extends BaseModelImp implements RechargeDetailModel {
    @Override
    public void chargeDetail(String jsonstr, Callback<String> callback) {
        mService.queryChargeDetails(jsonstr).enqueue(callback);
    }
}
