/*
 * Request with no params string; its string response goes to a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface BankListModel {
	void getBankList(Callback<String> callback);
}
