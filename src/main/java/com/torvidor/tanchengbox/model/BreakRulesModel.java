/*
 * A group of twelve request methods, each reporting a string response to a Retrofit Callback. Ten
 * take a params string. getOrderList takes only the callback, and uplaodCertImage takes an OkHttp
 * RequestBody, so its callers must build that body themselves.
 */
package com.torvidor.tanchengbox.model;

import okhttp3.RequestBody;

import retrofit2.Callback;

public interface BreakRulesModel {
    void calculateViolateFee(String params, Callback<String> callback);

    void getOrderDetail(String params, Callback<String> callback);

    void getAllViolations(String params, Callback<String> callback);

    void getCarBaseData(String params, Callback<String> callback);

    void saveCarBaseData(String params, Callback<String> callback);

    void getOrderList(Callback<String> callback);

    void submitPaycostOrder(String params, Callback<String> callback);

    void searchViolation(String params, Callback<String> callback);

    /**
     * Unlike its siblings, this takes a prepared OkHttp RequestBody, not a params string.
     */
    void uplaodCertImage(RequestBody body, Callback<String> callback);

    void getJifenRemind(String params, Callback<String> callback);

    void getMainCardDistribute(String params, Callback<String> callback);

    void submitCertinfo(String params, Callback<String> callback);
}
