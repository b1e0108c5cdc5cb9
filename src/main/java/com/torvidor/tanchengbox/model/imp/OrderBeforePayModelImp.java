/*
 * Implements beforePay by forwarding params to mService.orderBeforePay and enqueuing the call. The
 * method returns immediately, and results reach the Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OrderBeforePayModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OrderBeforePayModelImp extends BaseModelImp implements OrderBeforePayModel {

    @Override
    public void beforePay(String params, Callback<String> callback) {
        mService.orderBeforePay(params).enqueue(callback);
    }
}
