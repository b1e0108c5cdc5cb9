/*
 * Parameterless request whose string response reaches a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface AllGoodsInfoModel {
	void getAllGoods(Callback<String> callback);
}
