/*
 * Implements OilCardChangeModel by enqueuing mService.oilCardChange with params; the class name
 * uses Cards instead. The Callback gets the String response or the failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OilCardChangeModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OilCardsChangeModelImp extends BaseModelImp implements OilCardChangeModel {
    @Override
    public void oilCardChange(String params, Callback<String> callback) {
        mService.oilCardChange(params).enqueue(callback);
    }
}
