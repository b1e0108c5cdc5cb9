/*
 * Forwards the JSON to mService.score_to_wallet, which has a different name from scoreToMoney, and
 * enqueues it. The callback receives the raw String reply.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.ScoreToMoneyModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 积分提取到石化钱包.
 */
public class ScoreToMoneyImp extends BaseModelImp implements ScoreToMoneyModel {
    @Override
    public void scoreToMoney(String json, Callback<String> callback) {
        mService.score_to_wallet(json).enqueue(callback);
    }
}
