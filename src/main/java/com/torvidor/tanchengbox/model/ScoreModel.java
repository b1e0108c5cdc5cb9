/*
 * A single json-string request that delivers its String result to a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface ScoreModel {
    void getScore(String json,Callback<String> callback);
}
