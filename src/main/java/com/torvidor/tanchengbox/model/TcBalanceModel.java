package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A single no-argument request whose String result arrives through a Retrofit Callback.
 */
public interface TcBalanceModel {

    void tcBalance(Callback<String> callback);
}
