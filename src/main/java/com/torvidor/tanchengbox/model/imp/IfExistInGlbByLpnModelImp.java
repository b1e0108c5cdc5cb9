/*
 * Forwards params unchanged to mService.ifExistInGlbByLpn and enqueues the call. The caller's
 * Callback interprets whatever the check returns; nothing is inspected here.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.IfExistInGlbByLpnModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class IfExistInGlbByLpnModelImp extends BaseModelImp implements IfExistInGlbByLpnModel {
    @Override
    public void ifExistInGlbByLpn(String params, Callback<String> callback) {
        mService.ifExistInGlbByLpn(params).enqueue(callback);
    }
}
