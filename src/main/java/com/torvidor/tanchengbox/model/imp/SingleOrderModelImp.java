/*
 * Forwards the JSON to mService.singelGoodsOrder and enqueues it. The given callback receives the
 * raw String reply, and nothing here parses it.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SingleOrderModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 单个物品订单查询.
 */
public class SingleOrderModelImp extends BaseModelImp implements SingleOrderModel {
    @Override
    public void getSingleOrder(String json, Callback<String> callback) {
        mService.singelGoodsOrder(json).enqueue(callback);
    }
}
