/*
 * Maps oilCardRechargeApply onto mService.applyOilCardRecharge, forwarding params unchanged and
 * enqueuing the call. The class name spells Reharge, as its interface does.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OilCardRehargeApplyModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OilCardRehargeApplyModelImp extends BaseModelImp implements OilCardRehargeApplyModel {
    @Override
    public void oilCardRechargeApply(String params, Callback<String> callback) {
        mService.applyOilCardRecharge(params).enqueue(callback);
    }
}
