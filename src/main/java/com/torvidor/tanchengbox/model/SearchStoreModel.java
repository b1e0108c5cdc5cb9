/*
 * A single search request taking a json string and answering through a String Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface SearchStoreModel {
    void searchStoreByName(String json,Callback<String> callback);
}
