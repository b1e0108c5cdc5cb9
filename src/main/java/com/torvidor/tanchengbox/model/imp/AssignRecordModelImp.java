/*
 * Enqueues the service's getCardDistribution request with the base64 string, and the raw callback
 * receives the asynchronous outcome once the call finishes.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AssignRecordModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AssignRecordModelImp extends BaseModelImp implements AssignRecordModel {
    @Override
    public void getAssignRecord(String base64, Callback subscriber) {
        mService.getCardDistribution(base64).enqueue(subscriber);
    }
}
