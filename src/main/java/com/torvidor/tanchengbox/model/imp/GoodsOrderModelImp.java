/*
 * Forwards the params string to mService.goodsOrder and enqueues the call. The method returns
 * before any response, which reaches the Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GoodsOrderModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GoodsOrderModelImp extends BaseModelImp implements GoodsOrderModel {
    @Override
    public void getGoodsOrder(String params, Callback<String> callback) {
        mService.goodsOrder(params).enqueue(callback);
    }
}
