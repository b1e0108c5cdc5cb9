/*
 * Enqueues the service's allRecordByAcno request built from the base64 string, and the String
 * callback receives the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AllBankRecordModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AllBankRecordModelImp extends BaseModelImp implements AllBankRecordModel {
    @Override
    public void getAllBankRecord(String base64, Callback<String> subcriber) {
        mService.allRecordByAcno(base64).enqueue(subcriber);
    }
}
