/*
 * One request taking a json string, with its String answer passed to a Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface ScoreToMoneyModel {

    void scoreToMoney(String json,Callback<String> callback);
}
