/*
 * Params string in, string response delivered to a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface GetOrgAuthUrlModel {
	void getOrgAuthUrl(String params, Callback<String> callback);
}
