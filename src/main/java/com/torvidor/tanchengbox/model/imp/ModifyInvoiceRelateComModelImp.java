/*
 * Forwards the params string untouched to mService.modifyInvoiceRelateCom and enqueues the call.
 * Any checking of the input or handling of the response happens outside this class.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.ModifyInvoiceRelateComModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class ModifyInvoiceRelateComModelImp extends BaseModelImp implements ModifyInvoiceRelateComModel {
    @Override
    public void modifyInvoiceRelateCom(String params, Callback<String> callback) {
        mService.modifyInvoiceRelateCom(params).enqueue(callback);
    }
}
