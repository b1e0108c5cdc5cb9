/*
 * One json-string update answered asynchronously with a String through a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface UpdateVehicleInfoModel {
    void updateVehicleInfo(String json, Callback<String> callback);
}
