/*
 * One params string goes in and a string response comes back through a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface GetLuckScoreModel {
	void getLuckScore(String params, Callback<String> callback);
}
