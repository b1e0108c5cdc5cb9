package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * One json-string request whose String answer arrives through a Retrofit Callback.
 */
public interface QueryOrgAuthUrlModel {
    void queryOrgAuth(String json,Callback<String> callback);
}
