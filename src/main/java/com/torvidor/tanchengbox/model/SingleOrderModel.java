/*
 * One json-string request whose String result arrives through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface SingleOrderModel {
    void getSingleOrder(String json, Callback<String> callback);
}
