/*
 * Reads alarm settings with no input and writes them from a json string, both through String
 * callbacks.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface SettingModel {
    void getAlarmSet(Callback<String> callback);

    void setAlarmValue(String json, Callback<String> callback);
}
