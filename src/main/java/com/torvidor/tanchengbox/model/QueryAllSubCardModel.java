package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A single json-string query whose String result is handed to a Retrofit Callback.
 */
public interface QueryAllSubCardModel {
    void queryAllSubCard(String json,Callback<String> callback);
}
