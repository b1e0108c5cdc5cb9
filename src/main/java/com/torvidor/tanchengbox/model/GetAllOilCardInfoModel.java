/*
 * Parameterless request; its string response is delivered through a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface GetAllOilCardInfoModel {
	void getAllOilCardInfo(Callback<String> callback);
}
