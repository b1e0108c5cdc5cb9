/*
 * Provides two requests. getSupplier sends no params, while getOilCardApply forwards params to the
 * service method spelled oilCardAplly. Both enqueue their call and return before any response.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OilModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OilModelImp extends BaseModelImp implements OilModel {

    @Override
    public void getSupplier(Callback<String> callback) {

        mService.getSupplier().enqueue(callback);
    }

    @Override
    public void getOilCardApply(String params, Callback<String> callback) {

        mService.oilCardAplly(params).enqueue(callback);
    }
}
