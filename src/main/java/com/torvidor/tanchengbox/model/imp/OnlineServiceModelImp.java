/*
 * Makes three enqueued requests: common questions and answers, adding a question, and querying
 * questions. Each hands its String result to the caller's Callback. Only
 * getCommonQuestionAndAnswer sends no params.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OnlineServiceModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OnlineServiceModelImp extends BaseModelImp implements OnlineServiceModel {
    @Override
    public void getCommonQuestionAndAnswer(Callback<String> callback) {
        mService.getCommonQuestionAndAnswer().enqueue(callback);
    }

    @Override
    public void addQuestion(String params, Callback<String> callback) {
        mService.addQuestion(params).enqueue(callback);
    }

    @Override
    public void queryQuestions(String params, Callback<String> callback) {
        mService.queryQuestions(params).enqueue(callback);
    }
}
