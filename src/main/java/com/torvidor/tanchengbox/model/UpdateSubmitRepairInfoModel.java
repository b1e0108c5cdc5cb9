/*
 * A single json-string update that returns its String result through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface UpdateSubmitRepairInfoModel {
    void updateSubmitRepairInfo(String json,Callback<String> callback);
}
