/*
 * A params string goes in and the string response is reported through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface AllLuckRecordModel {
	void getAllRecord(String params, Callback<String> callback);
}
