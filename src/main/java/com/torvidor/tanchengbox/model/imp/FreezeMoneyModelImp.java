/*
 * Sends the base64 string through the service's freezeMoney request without blocking, and the
 * String callback later receives the response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.FreezeMoneyModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class FreezeMoneyModelImp extends BaseModelImp implements FreezeMoneyModel {
    @Override
    public void freezeMoney(String base64, Callback<String> subscriber) {
        mService.freezeMoney(base64).enqueue(subscriber);
    }
}
