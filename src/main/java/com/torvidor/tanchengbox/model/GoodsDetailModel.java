/*
 * Three requests, each taking a params string and reporting a string response through a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface GoodsDetailModel {
	void getGoodsDetail(String params, Callback<String> callback);
	void getInventoryInfo(String params, Callback<String> callback);
	void submitOrder(String params, Callback<String> callback);
}
