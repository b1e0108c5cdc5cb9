/*
 * Sends the base64 string through the service's delInvoiceRelateCom request and enqueues it, so
 * the String callback receives the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.DelInvoiceRelateComModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class DelInvoiceRelateComModelImp extends BaseModelImp implements DelInvoiceRelateComModel {
    @Override
    public void delInvoiceRelateCom(String base64, Callback<String> subscriber) {
        mService.delInvoiceRelateCom(base64).enqueue(subscriber);
    }
}
