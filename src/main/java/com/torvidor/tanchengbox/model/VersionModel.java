/*
 * A no-argument version check whose String response goes to a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface VersionModel {

    void checkVersion( Callback<String> callback);
}
