/*
 * Enqueues the service's getBankCardInfo request, which takes no argument, and the String callback
 * receives the response or failure asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.BankListModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class BankListModelImp extends BaseModelImp implements BankListModel {

    @Override
    public void getBankList(Callback<String> subscriber) {
        mService.getBankCardInfo().enqueue(subscriber);
    }
}
