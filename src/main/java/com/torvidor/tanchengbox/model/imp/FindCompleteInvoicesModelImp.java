/*
 * Passes the base64 string to the service's findCompleteInvoices request and enqueues it, so the
 * String callback receives the asynchronous response or any failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.FindCompleteInvoicesModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class FindCompleteInvoicesModelImp extends BaseModelImp implements FindCompleteInvoicesModel {
    @Override
    public void findCompleteInvoices(String base64, Callback<String> subscriber) {
        mService.findCompleteInvoices(base64).enqueue(subscriber);
    }
}
