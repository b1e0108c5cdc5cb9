/*
 * Maps every card operation one-to-one onto an mService endpoint and enqueues it, passing the
 * caller's JSON string through untouched. Nothing is parsed, cached or validated here. Results
 * arrive asynchronously on the given Callback<String>, so any ordering between steps, such as
 * transferring before reporting a write failure, is left to the caller.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 速通卡: apply, lists, transfer (write card) and remain updates.
 */
public class SutongCardModelImp extends BaseModelImp implements SutongCardModel {
    @Override
    public void applyStCard(String json, Callback<String> callback) {
        mService.applyStCard(json).enqueue(callback);
    }

    @Override
    public void getStCardRechargeList(String json, Callback<String> callback) {
        mService.getStCardRechargeList(json).enqueue(callback);
    }

    @Override
    public void getMySTPassCards(Callback<String> callback) {
        mService.getMySTPassCards().enqueue(callback);
    }

    @Override
    public void updateStCardRemain(String json, Callback<String> callback) {
        mService.updateStCardRemain(json).enqueue(callback);
    }

    @Override
    public void getStCardConsumeList(String json, Callback<String> callback) {
        mService.getStCardConsumeList(json).enqueue(callback);
    }

    /**
     * There are two recharge application paths; this one and stkCardChargeApplyByTreasury differ
     * only in the endpoint they call.
     */
    @Override
    public void stkCardChargeApply(String json, Callback<String> callback) {
        mService.stkCardChargeApply(json).enqueue(callback);
    }

    @Override
    public void stkCardChargeApplyByTreasury(String json, Callback<String> callback) {
        mService.stkCardChargeApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void getStCardTransferAmount(String json, Callback<String> callback) {
        mService.getStCardTransferAmount(json).enqueue(callback);
    }

    @Override
    public void stCardTransfer(String json, Callback<String> callback) {
        mService.stCardTransfer(json).enqueue(callback);
    }

    /**
     * This is a separate request from stCardTransfer, and this class does not chain the two.
     */
    @Override
    public void stCardTransferBack(String json, Callback<String> callback) {
        mService.stCardTransferBack(json).enqueue(callback);
    }

    @Override
    public void writeCardException(String json, Callback<String> callback) {
        mService.writeCardException(json).enqueue(callback);
    }
}
