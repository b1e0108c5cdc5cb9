package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A no-argument query whose String response arrives through a Retrofit Callback.
 */
public interface QueryAllRepairInfoModel {
    void queryAllRepairInfo(Callback<String> callback);
}
