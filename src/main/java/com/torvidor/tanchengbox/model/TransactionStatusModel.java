package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * One json-string status query whose String answer is delivered through a Callback.
 */
public interface TransactionStatusModel {
    void transactionStatus(String json,Callback<String> callback);
}
