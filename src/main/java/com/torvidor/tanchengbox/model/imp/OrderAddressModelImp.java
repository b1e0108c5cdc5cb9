/*
 * Enqueues the parameterless mService.getOrderAddress call. The caller's Callback receives the
 * String response or the failure once the request completes.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OrderAddressModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OrderAddressModelImp extends BaseModelImp implements OrderAddressModel {
    @Override
    public void getOrderAddress(Callback<String> callback) {
        mService.getOrderAddress().enqueue(callback);
    }
}
