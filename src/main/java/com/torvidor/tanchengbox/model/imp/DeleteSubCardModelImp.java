/*
 * Forwards the base64 string to the service's deleteSubCard request and enqueues it, so the String
 * callback learns the result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.DeleteSubCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class DeleteSubCardModelImp extends BaseModelImp implements DeleteSubCardModel {
    @Override
    public void deleteSubCard(String base64, Callback<String> subscriber) {
        mService.deleteSubCard(base64).enqueue(subscriber);
    }
}
