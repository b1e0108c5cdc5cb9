/*
 * Enqueues the service's findInvoiceRelateCom request, which takes no argument, and returns at
 * once while the String callback receives the outcome.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.FindInvoiceRelateComModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class FindInvoiceRelateComModelImp extends BaseModelImp implements FindInvoiceRelateComModel {
    @Override
    public void findInvoiceRelateCom(Callback<String> subscriber) {
        mService.findInvoiceRelateCom().enqueue(subscriber);
    }
}
