/*
 * Forwards the base64 string to the service's getAllLuckRecord request and enqueues it, so the
 * String callback is invoked asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AllLuckRecordModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AllLuckRecordModelImp extends BaseModelImp implements AllLuckRecordModel {
    @Override
    public void getAllRecord(String base64, Callback<String> subcriber) {
        mService.getAllLuckRecord(base64).enqueue(subcriber);
    }
}
