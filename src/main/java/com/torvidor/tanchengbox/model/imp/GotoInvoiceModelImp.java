/*
 * Sends the params string through mService.gotoInvoice as an enqueued asynchronous call, handing
 * the String result or the failure to the caller's Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GotoInvoiceModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GotoInvoiceModelImp extends BaseModelImp implements GotoInvoiceModel {
    @Override
    public void gotoInvoice(String params, Callback<String> callback) {
        mService.gotoInvoice(params).enqueue(callback);
    }
}
