package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * One json-string query whose String response is delivered to a Retrofit Callback.
 */
public interface QueryOilModel {
    void queryOil(String json, Callback<String> callback);
}
