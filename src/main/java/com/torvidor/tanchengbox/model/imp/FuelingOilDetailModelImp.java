/*
 * Maps fuelingOilDetail onto the service's queryFuelingOilDetails request and enqueues it with the
 * base64 string, so the String callback receives the result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.FuelingOilDetailModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class FuelingOilDetailModelImp extends BaseModelImp implements FuelingOilDetailModel {
    @Override
    public void fuelingOilDetail(String base64, Callback<String> subscriber) {
        mService.queryFuelingOilDetails(base64).enqueue(subscriber);
    }
}
