/*
 * Maps getPackageInfo onto mService.orderPackageInfo, forwarding params unchanged and enqueuing
 * the call so the response or the failure reaches the caller's Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OrderPackageInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OrderPackageInfoModelImp extends BaseModelImp implements OrderPackageInfoModel {
    @Override
    public void getPackageInfo(String params, Callback<String> callback) {
        mService.orderPackageInfo(params).enqueue(callback);
    }
}
