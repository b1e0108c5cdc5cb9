package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * One request taking a json string and answering asynchronously through a String Callback.
 */
public interface OrderPackageInfoModel {
    void getPackageInfo(String json, Callback<String> callback);
}
