/*
 * Enqueues the service's allGoodsInfo request, which takes no argument, and hands the String
 * callback the asynchronous response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AllGoodsInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AllGoodsInfoModelImp extends BaseModelImp implements AllGoodsInfoModel {
    @Override
    public void getAllGoods(Callback<String> subscriber) {
        mService.allGoodsInfo().enqueue(subscriber);
    }
}
