/*
 * Forwards the rebate and service-fee requests. Each method enqueues one mService call, with or
 * without the caller's JSON, and returns the raw String reply through the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.RebateManagerModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 返点与服务费.
 */
public class RebateManagerModelImp extends BaseModelImp implements RebateManagerModel {
    /**
     * getCustomerDiscount and unpayRebateServiceFee send no JSON from the caller.
     */
    @Override
    public void getCustomerDiscount(Callback<String> callback) {
        mService.getCustomerDiscount().enqueue(callback);
    }

    @Override
    public void myRebateInfo(String json, Callback<String> callback) {
        mService.myRebateInfo(json).enqueue(callback);
    }

    /**
     * rebateDetail calls myRebateInfoDetail, not a service method with its own name.
     */
    @Override
    public void rebateDetail(String json, Callback<String> callback) {
        mService.myRebateInfoDetail(json).enqueue(callback);
    }

    @Override
    public void unpayRebateServiceFee(Callback<String> callback) {
        mService.unpayRebateServiceFee().enqueue(callback);
    }

    @Override
    public void rebatePayByRemain(String json, Callback<String> callback) {
        mService.rebatePayByRemain(json).enqueue(callback);
    }

    @Override
    public void comTransferPayRebateFee(String json, Callback<String> callback) {
        mService.comTransferPayRebateFee(json).enqueue(callback);
    }
}
