/*
 * Implements getAccountInfo by enqueuing the parameterless mService.getAccount call; note the
 * differing names when tracing. The result reaches the Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.MyAccountModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class MyAccountModelImp extends BaseModelImp implements MyAccountModel {
    @Override
    public void getAccountInfo(Callback<String> callback) {
        mService.getAccount().enqueue(callback);
    }
}
