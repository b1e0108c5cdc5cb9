/*
 * Enqueues mService.smallLoanClick with no parameters. The caller's callback receives the raw
 * String reply asynchronously, and nothing here parses it.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SmallLoanClickModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 消费贷款点击次数保存.
 */
public class SmallLoanClickModelImp extends BaseModelImp implements SmallLoanClickModel {
    @Override
    public void smallLoanClick(Callback<String> callback) {
        mService.smallLoanClick().enqueue(callback);
    }
}
