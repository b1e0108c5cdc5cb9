/*
 * Sends a params string and receives a string response in a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface AddressModifyModel {
	void modifyAddress(String params, Callback<String> callback);
}
