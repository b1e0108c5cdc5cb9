/*
 * Forwards the caller's JSON to mService.removeShowGoodsVoucher and enqueues it. The given
 * callback receives the raw String reply asynchronously, and nothing here parses it.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.RemoveShowGoodsVoucherModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 抵折券提货申请.
 */
public class RemoveShowGoodsVoucherModelImp extends BaseModelImp implements RemoveShowGoodsVoucherModel {
    @Override
    public void removeShowGoodsVoucher(String json, Callback<String> callback) {
        mService.removeShowGoodsVoucher(json).enqueue(callback);
    }
}
