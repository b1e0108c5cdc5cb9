package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * A single no-argument request that delivers its String response to a Retrofit Callback.
 */
public interface PaySuccessModel {
    /**
     * 获取幸运开关
     * @param callback
     */
    void getLuckSwitch(Callback<String> callback);
}
