/*
 * Two requests, one needing no input and one taking a json string; each returns a String body
 * through a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface OilModel {
    void getSupplier(Callback<String> callback);

    void getOilCardApply(String json, Callback<String> callback);
}
