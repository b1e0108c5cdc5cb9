package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Takes a json string, but its Callback has no type argument, so the response body type is not
 * checked by the compiler.
 */
public interface OrderEvaluationModel {
    void evaluateOrder(String json, Callback callback);
}
