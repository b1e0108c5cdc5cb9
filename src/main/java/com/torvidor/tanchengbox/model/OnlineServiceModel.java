package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Adding and querying questions take a json string, fetching common questions takes none; every
 * result is a String delivered through a Retrofit Callback.
 */
public interface OnlineServiceModel {
    void addQuestion(String json, Callback<String> callback);

    void queryQuestions(String json, Callback<String> callback);

    void getCommonQuestionAndAnswer(Callback<String> callback);
}
