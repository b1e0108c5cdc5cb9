package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A single no-argument request whose String result is handed to a Retrofit Callback.
 */
public interface OrderAddressModel {
    /**
     * 获取地址
     *
     * @param callback
     */
    void getOrderAddress(Callback<String> callback);
}
