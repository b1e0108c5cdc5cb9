/*
 * Single request taking params; the raw Callback leaves the response type unchecked.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface AddSubCardModel {
	void addSubCard(String params, Callback callback);
}
