/*
 * Implements OilCardModel with ten requests covering main and sub oil cards: listing, holder and
 * car changes, distribution, recharge applications and detail lookups. Each method enqueues
 * exactly one mService call with the caller's Callback and returns at once. The class adds no
 * fields, so it imposes no ordering between requests. getNotRelateCarList alone sends no params.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OilCardModelImp extends BaseModelImp implements OilCardModel {
    /**
     * getAllMainCard maps to the service method getAllMainOilCard.
     */
    @Override
    public void getAllMainCard(String params, Callback<String> callback) {
        mService.getAllMainOilCard(params).enqueue(callback);
    }

    @Override
    public void getSubOilCard(String params, Callback<String> callback) {
        mService.getSubOilCard(params).enqueue(callback);
    }

    /**
     * modifyHolder maps to modifySubOilCardHolder, so it is the sub-card call that must be traced.
     */
    @Override
    public void modifyHolder(String params, Callback<String> callback) {
        mService.modifySubOilCardHolder(params).enqueue(callback);
    }

    @Override
    public void modifyRelateCar(String params, Callback<String> callback) {
        mService.modifyRelateCar(params).enqueue(callback);
    }

    @Override
    public void createChargeRecordFollowDeal(String params, Callback<String> callback) {
        mService.createChargeRecordFollowDeal(params).enqueue(callback);
    }

    @Override
    public void getDistributeMoney(String params, Callback<String> callback) {
        mService.getDistributeMoney(params).enqueue(callback);
    }

    @Override
    public void subCardRechargeApply(String params, Callback<String> callback) {
        mService.subCardRechargeApply(params).enqueue(callback);
    }

    @Override
    public void mainCardDistributeList(String params, Callback<String> callback) {
        mService.mainCardDistributeList(params).enqueue(callback);
    }

    @Override
    public void getNotRelateCarList(Callback<String> callback) {
        mService.getNotRelateCarList().enqueue(callback);
    }

    @Override
    public void subFenpeiDetail(String params, Callback<String> callback) {
        mService.subFenpeiDetail(params).enqueue(callback);
    }
}
