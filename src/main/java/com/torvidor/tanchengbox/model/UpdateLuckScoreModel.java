/*
 * One json-string request whose String result comes back through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * 更新幸运积分的model
 */
public interface UpdateLuckScoreModel {
    void updateLuckScore(String json, Callback<String> callback);
}
