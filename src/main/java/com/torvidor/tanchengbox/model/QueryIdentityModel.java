package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A single json-string query answered asynchronously through a String Callback.
 */
public interface QueryIdentityModel {
    void queryIdentity(String json, Callback<String> callback);
}
