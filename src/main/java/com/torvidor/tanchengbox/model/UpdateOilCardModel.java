/*
 * A single json-string update answered asynchronously through a String Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface UpdateOilCardModel {
    void updateOilCard(String json, Callback<String> callback);
}
