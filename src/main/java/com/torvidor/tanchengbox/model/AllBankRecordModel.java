/*
 * Single request with a params string and a string response delivered through a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface AllBankRecordModel {
	void getAllBankRecord(String params, Callback<String> callback);
}
