/*
 * Enqueues the service's getNoReceiptOrder request built from the base64 string, and the raw
 * callback is notified asynchronously of the response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetNoReceiptOrderModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetNoReceiptOrderModelImp extends BaseModelImp implements GetNoReceiptOrderModel {
    @Override
    public void getNoReceiptOrder(String base64, Callback subscriber) {
        mService.getNoReceiptOrder(base64).enqueue(subscriber);
    }
}
