/*
 * Sends params to mService.getMoney as an enqueued call. getMoney returns nothing directly; the
 * response arrives through the Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.MoneyModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class MoneyModelImp extends BaseModelImp implements MoneyModel {
    @Override
    public void getMoney(String params, Callback<String> callback) {
        mService.getMoney(params).enqueue(callback);
    }
}
