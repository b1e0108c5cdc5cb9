/*
 * Forwards the base64 string to the service's findUnbillOrders request and enqueues it, so the
 * String callback is notified asynchronously with the result.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.FindUnbillOrdersModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class FindUnbillOrdersModelImp extends BaseModelImp implements FindUnbillOrdersModel {
    @Override
    public void findUnbillOrders(String base64, Callback<String> subscriber) {
        mService.findUnbillOrders(base64).enqueue(subscriber);
    }
}
