/*
 * One json-string submission whose String answer is delivered through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface VehicleOrderModel {
    void sumbitOrder(String json,Callback<String> callback);
}
