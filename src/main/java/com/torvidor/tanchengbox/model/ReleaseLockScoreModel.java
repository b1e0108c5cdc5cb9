/*
 * A single json-string request whose String response arrives through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface ReleaseLockScoreModel {
    void releaseLockScore(String json, Callback<String> callback);
}
