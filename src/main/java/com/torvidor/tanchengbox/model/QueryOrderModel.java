package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A single json-string query that returns its String result through a Callback.
 */
public interface QueryOrderModel {
    void queryOrder(String json,Callback<String> callback);
}
