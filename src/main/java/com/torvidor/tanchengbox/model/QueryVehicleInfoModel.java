package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A single json-string query answered asynchronously with a String through a Callback.
 */
public interface QueryVehicleInfoModel {
    void queryVehicleInfo(String json,Callback<String> callback);
}
