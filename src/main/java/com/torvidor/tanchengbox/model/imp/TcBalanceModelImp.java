/*
 * Fetches the account balance through the getTorvidorBalance endpoint, although the interface
 * method is named tcBalance. The reply reaches the callback asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.TcBalanceModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 弹框获取账户余额.
 */
public class TcBalanceModelImp extends BaseModelImp implements TcBalanceModel {
    @Override
    public void tcBalance(Callback<String> callback) {
        mService.getTorvidorBalance().enqueue(callback);
    }
}
