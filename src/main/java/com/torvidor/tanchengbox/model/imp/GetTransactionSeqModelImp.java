/*
 * Implements GetTransactSeqModel by enqueuing mService's parameterless getTransactionSeq call. The
 * caller's Callback later receives the String response or the failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetTransactSeqModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetTransactionSeqModelImp extends BaseModelImp implements GetTransactSeqModel {
    @Override
    public void getTransactionSeq(Callback<String> callback) {
        mService.getTransactionSeq().enqueue(callback);
    }
}
