/*
 * Sends the base64 string through the inherited service's addInvoiceRelateCom request and enqueues
 * it, so the String callback receives the result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AddInvoiceRelateComModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AddInvoiceRelateComModelImp extends BaseModelImp implements AddInvoiceRelateComModel {
    @Override
    public void addInvoiceRelateCom(String base64, Callback<String> subscriber) {
        mService.addInvoiceRelateCom(base64).enqueue(subscriber);
    }
}
