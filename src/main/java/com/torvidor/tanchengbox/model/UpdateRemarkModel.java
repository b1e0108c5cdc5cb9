/*
 * One json-string update whose String response is handed to a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface UpdateRemarkModel {
    void updateRemark(String json,Callback<String> callback);
}
