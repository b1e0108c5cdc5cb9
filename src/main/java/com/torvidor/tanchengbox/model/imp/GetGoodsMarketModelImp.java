/*
 * Maps getGoodsMarket onto the service's getMallGoodsMarket request and enqueues it with the
 * base64 string, so the String callback receives the result asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetGoodsMarketModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetGoodsMarketModelImp extends BaseModelImp implements GetGoodsMarketModel {

    @Override
    public void getGoodsMarket(String base64, Callback<String> subscriber) {
        mService.getMallGoodsMarket(base64).enqueue(subscriber);
    }
}
