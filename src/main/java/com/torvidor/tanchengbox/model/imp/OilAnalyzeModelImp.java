/*
 * Forwards the params string to mService.getOilAnalyze and enqueues it, so the String response
 * arrives later through the caller's Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OilAnalyzeModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OilAnalyzeModelImp extends BaseModelImp implements OilAnalyzeModel {
    @Override
    public void getOilAnalyze(String params, Callback<String> callback) {
        mService.getOilAnalyze(params).enqueue(callback);
    }
}
