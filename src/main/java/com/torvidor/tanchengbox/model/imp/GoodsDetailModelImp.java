/*
 * Groups three asynchronous goods requests: detail lookup, inventory lookup and order submission.
 * Each forwards its params string unchanged to one mService call and enqueues it with the caller's
 * Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GoodsDetailModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GoodsDetailModelImp extends BaseModelImp implements GoodsDetailModel {
    @Override
    public void getGoodsDetail(String params, Callback<String> callback) {
        // The interface name getGoodsDetail maps to the service method getGoodsDetailById.
        mService.getGoodsDetailById(params).enqueue(callback);
    }

    @Override
    public void getInventoryInfo(String params, Callback<String> callback) {
        mService.getInventoryInfo(params).enqueue(callback);
    }

    @Override
    public void submitOrder(String params, Callback<String> callback) {
        mService.submitOrder(params).enqueue(callback);
    }
}
