/*
 * Forwards the base64 string to the service's getText request and enqueues it, and the String
 * callback receives the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetTextModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetTextModelImp extends BaseModelImp implements GetTextModel {
    @Override
    public void getText(String base64, Callback<String> subcriber) {
        mService.getText(base64).enqueue(subcriber);
    }
}
