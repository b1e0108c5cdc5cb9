/*
 * Parameterless request; the string response goes to a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface MyAccountModel {
	void getAccountInfo(Callback<String> callback);
}
