/*
 * Request with no params string; the string response goes to a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface GetTransactSeqModel {
	void getTransactionSeq(Callback<String> callback);
}
