/*
 * Enqueues the service's findInvoiceDetail request built from the base64 string and returns at
 * once, while the String callback receives the result later.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.FindInvoiceDetailModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class FindInvoiceDetailModelImp extends BaseModelImp implements FindInvoiceDetailModel {
    @Override
    public void findInvoiceDetail(String base64, Callback<String> subscriber) {
        mService.findInvoiceDetail(base64).enqueue(subscriber);
    }
}
