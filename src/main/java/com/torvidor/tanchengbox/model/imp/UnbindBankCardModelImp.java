/*
 * Posts a bank card unbinding request as a JSON string and enqueues it, so the result arrives
 * later on the supplied callback rather than as a return value.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.UnbindBankCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 解绑银行卡.
 */
public class UnbindBankCardModelImp extends BaseModelImp implements UnbindBankCardModel {
    @Override
    public void unbindBankCard(String json, Callback<String> callback) {
        mService.unbindBankCard(json).enqueue(callback);
    }
}
