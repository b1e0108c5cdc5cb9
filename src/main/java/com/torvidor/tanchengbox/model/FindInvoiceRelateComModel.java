/*
 * Request with no params string; its string response reaches a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface FindInvoiceRelateComModel {
	void findInvoiceRelateCom(Callback<String> callback);
}
