package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Seven points mall requests with String callbacks: two need no input, and the other five take a
 * json string.
 */
public interface PointsMallModel {
    void searchHasExchangeProduct(Callback<String> callback);
    void searchCanExchangeProduct(Callback<String> callback);
    /**
     * The argument order is reversed here, so the Callback comes first and the json string second.
     */
    void searchHasAuctionProduct(Callback<String> callback, String json);
    void exchangeProductDetail(String json, Callback<String> callback);
    void viewExchangeProduct(String json, Callback<String> callback);
    void confirmConversion(String json, Callback<String> callback);
    void confirmExchangeProduct(String json, Callback<String> callback);

}
