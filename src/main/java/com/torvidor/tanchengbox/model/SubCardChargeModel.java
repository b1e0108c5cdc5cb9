package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Sub card charge records and recharge authorization: adding, viewing and cancelling an
 * authorization take json, while the record query takes an app code.
 */
public interface SubCardChargeModel {
    void subCardChargeRecord(String appCode, Callback<String> callback);

    void checkMainCard(String json, Callback<String> callback);

    void addSubCardRechargeAuthorize(String json, Callback<String> callback);

    void viewSubCardRechargeAuthorize(String json, Callback<String> callback);

    void cancelSubCardRechargeAuthorize(String json, Callback<String> callback);

    /**
     * Lists authorized sub cards with no input, returning the result as a String body.
     */
    void findAuthorizeSubCard(Callback<String> callback);

    /**
     * Takes a json string and, as its name says, looks up a customer code from a phone number.
     */
    void findCustomerCodeByPhone(String json, Callback<String> callback);
}
