/*
 * Forwards the base64 string to the service's getCardDistribution request, the same request
 * AssignRecordModelImp sends, and delivers the String result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.BankItemModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class BankItemModelImp extends BaseModelImp implements BankItemModel {
    @Override
    public void getBankItem(String base64, Callback<String> subscriber) {
        mService.getCardDistribution(base64).enqueue(subscriber);
    }
}
