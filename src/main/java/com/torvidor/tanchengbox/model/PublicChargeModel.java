/*
 * One json-string request, answered asynchronously through a Retrofit String Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface PublicChargeModel {

    void publicCharge(String json,Callback<String> callback);
}
