/*
 * Forwards nine pass-card requests to mService, one call per method. Each is enqueued with the
 * caller's Callback, so the method returns before the response. Only passCardDetail, applyPassCard
 * and passCardConsumeStat send a params string; the other six, including the searchAMeal and
 * searchBMeal lists, carry no arguments.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class PassCardModelImp extends BaseModelImp implements PassCardModel {
    @Override
    public void getMyPassCards(Callback<String> callback) {
        mService.getMyPassCards().enqueue(callback);
    }

    @Override
    public void passCardDetail(String params,Callback<String> callback) {
        mService.passCardDetail(params).enqueue(callback);
    }

    @Override
    public void getRemainLowPassCard(Callback<String> callback) {
        mService.getRemainLowPassCard().enqueue(callback);
    }

    @Override
    public void applyPassCard(String params, Callback<String> callback) {
        mService.applyPassCard(params).enqueue(callback);
    }

    @Override
    public void searchAMealAddValueList(Callback<String> callback) {
        mService.searchAMealAddValueList().enqueue(callback);
    }

    @Override
    public void searchBMealRefundList(Callback<String> callback) {
        mService.searchBMealRefundList().enqueue(callback);
    }

    @Override
    public void searchPayList(Callback<String> callback) {
        mService.searchPayList().enqueue(callback);
    }

    @Override
    public void passCardConsumeStat(String params, Callback<String> callback) {
        mService.passCardConsumeStat(params).enqueue(callback);
    }

    /**
     * unionPcRefundDetail takes no params, unlike unionPcRefundApply in PayApplyModelImp, which
     * forwards a params string.
     */
    @Override
    public void unionPcRefundDetail(Callback<String> callback) {
        mService.unionPcRefundDetail().enqueue(callback);
    }
}
