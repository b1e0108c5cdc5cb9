/*
 * Four request methods with string responses through Retrofit Callbacks; only
 * getJintouBindBankcard takes no params.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface JinXinPayModel {
	void getJXPayParamter(String params, Callback<String> callback);
	void getJintouBindBankcard(Callback<String> callback);
	void delJintouBindBankcard(String params,Callback<String> callback);
	void addJinxinRepay(String params, Callback<String> callback);
}
