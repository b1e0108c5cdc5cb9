/*
 * Forwards each sub-card recharge authorization request to the shared mService and enqueues the
 * returned Retrofit call. Every method therefore returns at once, and the result reaches the
 * caller's Callback<String> asynchronously. A new call object is built on each invocation, so the
 * same method can be called again. The JSON bodies are passed through unchanged.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 副卡充值授权.
 */
public class SubCardChargeModelImp extends BaseModelImp implements SubCardChargeModel {
    /**
     * Unlike its siblings it takes a bare appCode rather than a JSON body.
     */
    @Override
    public void subCardChargeRecord(String appCode, Callback<String> callback) {
        mService.subCardChargeRecord(appCode).enqueue(callback);
    }

    @Override
    public void checkMainCard(String json, Callback<String> callback) {
        mService.check_main_card(json).enqueue(callback);
    }

    @Override
    public void addSubCardRechargeAuthorize(String json, Callback<String> callback) {
        mService.addSubCardRechargeAuthorize(json).enqueue(callback);
    }

    @Override
    public void viewSubCardRechargeAuthorize(String json, Callback<String> callback) {
        mService.viewSubCardRechargeAuthorize(json).enqueue(callback);
    }

    @Override
    public void cancelSubCardRechargeAuthorize(String json, Callback<String> callback) {
        mService.cancelSubCardRechargeAuthorize(json).enqueue(callback);
    }

    @Override
    public void findAuthorizeSubCard(Callback<String> callback) {
        mService.findAuthorizeSubCard().enqueue(callback);
    }

    @Override
    public void findCustomerCodeByPhone(String json, Callback<String> callback) {
        mService.findCustomerCodeByPhone(json).enqueue(callback);
    }
}
