/*
 * Enqueues mService.oilCardDetail with the caller's params and returns before the request
 * finishes. The Callback receives the String body or the failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OilCardDetailModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OilCardDetailModelImp extends BaseModelImp implements OilCardDetailModel{

    @Override
    public void oilCardDetail(String params, Callback<String> callback) {
        mService.oilCardDetail(params).enqueue(callback);
    }
}
