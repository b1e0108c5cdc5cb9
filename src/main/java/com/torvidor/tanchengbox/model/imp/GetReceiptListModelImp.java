/*
 * Enqueues the service's getReceiptList request with the base64 string, and the raw callback is
 * notified asynchronously once the call completes or fails.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetReceiptListModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetReceiptListModelImp extends BaseModelImp implements GetReceiptListModel {
    @Override
    public void getReceiptList(String base64, Callback subscriber) {
        mService.getReceiptList(base64).enqueue(subscriber);
    }
}
