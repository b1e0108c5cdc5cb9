/*
 * Implements MyNewsAndServiceModel by forwarding params to mService.myNewsAndService and enqueuing
 * the call with the Callback. The class name drops the Model suffix.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.MyNewsAndServiceModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class MyNewsAndServiceImp extends BaseModelImp implements MyNewsAndServiceModel {

    @Override
    public void getNewsAndService(String params, Callback<String> callback) {
        mService.myNewsAndService(params).enqueue(callback);
    }
}
