/*
 * Six request methods, each reporting a string response to a Retrofit Callback. getSureLoanInfo
 * and increaseLoan take no params string; the other four take one.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface JXWhiteStripModel {
    void submitLoanOrderFromJX(String params, Callback<String> callback);

    void sureLoan(String params, Callback<String> callback);

    void getSureLoanInfo(Callback<String> callback);

    void getLoanOrderByIdJX(String params, Callback<String> callback);

    void lousSuccessAndCharge(String params, Callback<String> callback);

    void increaseLoan(Callback<String> callback);//追加贷款额度
}
