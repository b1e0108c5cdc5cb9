package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Pre-payment confirmation request; its JSON body and reply are both plain strings.
 */
public interface OrderBeforePayModel {
    /**
     * 支付前的确认
     *
     * @param json
     * @param callback
     */
    void beforePay(String json, Callback<String> callback);
}
