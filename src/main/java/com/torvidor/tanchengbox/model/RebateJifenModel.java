package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * One request that takes a json string and delivers a String body to a Callback.
 */
public interface RebateJifenModel {
    void getRebatejifen(String json, Callback<String> callback);
}
