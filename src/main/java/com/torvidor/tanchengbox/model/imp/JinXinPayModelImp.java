/*
 * Forwards four requests to mService (addJinxinRepay, getJintouBindBankcard, delJintouBindBankcard
 * and getJXPayParamter), each enqueued with the caller's Callback so results arrive
 * asynchronously. Only getJintouBindBankcard sends no params; the others pass their string through
 * unchanged.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.JinXinPayModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class JinXinPayModelImp extends BaseModelImp implements JinXinPayModel{
    @Override
    public void addJinxinRepay(String params, Callback<String> callback) {
        mService.addJinxinRepay(params).enqueue(callback);
    }

    @Override
    public void getJintouBindBankcard(Callback<String> callback) {
        mService.getJintouBindBankcard().enqueue(callback);
    }

    @Override
    public void delJintouBindBankcard(String params, Callback<String> callback) {
        mService.delJintouBindBankcard(params).enqueue(callback);
    }

    @Override
    public void getJXPayParamter(String params, Callback<String> callback) {
        mService.getJXPayParamter(params).enqueue(callback);
    }
}
