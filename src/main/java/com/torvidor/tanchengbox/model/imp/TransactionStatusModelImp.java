/*
 * Sends a JSON status report to the server through mService.transationStatus and returns
 * immediately, while the reply goes to the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.TransactionStatusModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 支付成功后给服务器通知.
 */
public class TransactionStatusModelImp extends BaseModelImp implements TransactionStatusModel {
    @Override
    public void transactionStatus(String json, Callback<String> callback) {
        mService.transationStatus(json).enqueue(callback);
    }
}
