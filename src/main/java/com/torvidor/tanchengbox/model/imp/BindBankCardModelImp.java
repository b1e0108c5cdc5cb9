/*
 * Enqueues the service's bindBankCard request built from the base64 string, so bingBankCard
 * returns at once and the callback reports completion later.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.BindBankCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class BindBankCardModelImp extends BaseModelImp implements BindBankCardModel {
    @Override
    public void bingBankCard(String base64, Callback<String> subcriber) {
        mService.bindBankCard(base64).enqueue(subcriber);
    }
}
