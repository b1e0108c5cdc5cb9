/*
 * Groups six payment applications: single and union Pc charge, union Pc refund, service fee,
 * equipment fee and loan repayment. Each forwards its params string unchanged to the matching
 * mService call and enqueues it. The methods return immediately and the class holds no fields, so
 * any dependency between two applications must be handled by starting the second from the first
 * one's Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.PayApplyModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class PayApplyModelImp extends BaseModelImp implements PayApplyModel {
    @Override
    public void singlePcChargeApply(String params, Callback<String> callback) {
        mService.singlePcChargeApply(params).enqueue(callback);
    }

    @Override
    public void unionPcChargeApply(String params, Callback<String> callback) {
        mService.unionPcChargeApply(params).enqueue(callback);
    }

    @Override
    public void unionPcRefundApply(String params, Callback<String> callback) {
        mService.unionPcRefundApply(params).enqueue(callback);
    }

    @Override
    public void serviceFeePayApply(String params, Callback<String> callback) {
        mService.serviceFeePayApply(params).enqueue(callback);
    }

    @Override
    public void equipFeePayApply(String params, Callback<String> callback) {
        mService.equipFeePayApply(params).enqueue(callback);
    }

    @Override
    public void repayLoanApply(String params, Callback<String> callback) {
        mService.repayLoanApply(params).enqueue(callback);
    }
}
