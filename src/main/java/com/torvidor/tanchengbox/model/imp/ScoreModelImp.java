/*
 * Forwards the JSON to mService.getMyScoreList, which has a different name from getScore, and
 * enqueues it. The callback receives the raw String reply.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.ScoreModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 我的积分列表.
 */
public class ScoreModelImp extends BaseModelImp implements ScoreModel {
    @Override
    public void getScore(String json, Callback<String> callback) {
        mService.getMyScoreList(json).enqueue(callback);
    }
}
