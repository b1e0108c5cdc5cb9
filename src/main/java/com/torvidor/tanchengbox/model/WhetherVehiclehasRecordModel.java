/*
 * A single json-string query that returns its String result through a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface WhetherVehiclehasRecordModel {
    void whetherHasRecord(String json,Callback<String> callback);
}
