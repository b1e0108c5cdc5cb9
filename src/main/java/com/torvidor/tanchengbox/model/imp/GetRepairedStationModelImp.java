/*
 * Forwards the base64 string to the service's getRepairedStation request and enqueues it, so the
 * String callback receives the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetRepairedStationModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetRepairedStationModelImp extends BaseModelImp implements GetRepairedStationModel {
    @Override
    public void getRepairedStation(String base64, Callback<String> subscriber) {
        mService.getRepairedStation(base64).enqueue(subscriber);
    }
}
