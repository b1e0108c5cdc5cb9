/*
 * Enqueues the parameterless mService.getMyVehExperienceList call and returns immediately, leaving
 * the caller's Callback to handle the String response or the failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.MedicalCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class MedicalCardModelImp extends BaseModelImp implements MedicalCardModel {
    @Override
    public void getMyVehExperienceList(Callback<String> callback) {
        mService.getMyVehExperienceList().enqueue(callback);
    }
}
