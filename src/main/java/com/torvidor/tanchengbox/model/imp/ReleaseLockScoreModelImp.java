/*
 * Forwards the caller's JSON to mService.releaseLockScore and enqueues it. The given callback
 * receives the raw String reply asynchronously, and nothing here parses it.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.ReleaseLockScoreModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 价格申请取消: releases a locked luck score.
 */
public class ReleaseLockScoreModelImp extends BaseModelImp implements ReleaseLockScoreModel {
    @Override
    public void releaseLockScore(String json, Callback<String> callback) {
        mService.releaseLockScore(json).enqueue(callback);
    }
}
