package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A no-argument query whose String result comes back through a Retrofit Callback.
 */
public interface QuerySubmitRepairInfoModel {
    void querySubmitRepairInfo(Callback<String> callback);
}
