/*
 * Issues the points-mall requests. Each method enqueues one mService call and passes the caller's
 * callback the raw String reply without parsing it. This class holds no state between calls.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 激励积分: points mall exchange and auction requests.
 */
public class PointsMallModelImp extends BaseModelImp implements PointsMallModel {
    @Override
    public void searchHasExchangeProduct(Callback<String> callback) {
        mService.searchHasExchangeProduct().enqueue(callback);
    }

    @Override
    public void searchCanExchangeProduct(Callback<String> callback) {
        mService.searchCanExchangeProduct().enqueue(callback);
    }

    @Override
    public void searchHasAuctionProduct(Callback<String> callback, String json) {
        // searchHasAuctionProduct takes the callback first. The json-taking methods below take the
        // json first.
        mService.searchHasAuctionProduct(json).enqueue(callback);
    }

    @Override
    public void exchangeProductDetail(String json, Callback<String> callback) {
        mService.exchangeProductDetail(json).enqueue(callback);
    }

    @Override
    public void viewExchangeProduct(String json, Callback<String> callback) {
        mService.viewExchangeProduct(json).enqueue(callback);
    }

    /**
     * confirmConversion and confirmExchangeProduct call two different service methods, even though
     * both take the same kind of json argument.
     */
    @Override
    public void confirmConversion(String json, Callback<String> callback) {
        mService.confirmConversion(json).enqueue(callback);
    }

    @Override
    public void confirmExchangeProduct(String json, Callback<String> callback) {
        mService.confirmExchangeProduct(json).enqueue(callback);
    }
}
