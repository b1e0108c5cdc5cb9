/*
 * One request: params string in, string response through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface BindBankCardModel {
	void bingBankCard(String params, Callback<String> callback);
}
