/*
 * Groups the vehicle finance endpoints: catalogue queries, loan applications and records, old-car
 * applications and records, and order revocation. Each method builds a fresh call on mService and
 * enqueues it, so calls may repeat and overlap. Parameterless methods send no body from this
 * class, and JSON bodies pass through unchanged.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 车辆金融: car loans and old-car pledges.
 */
public class VehicleFinanceModelImp extends BaseModelImp implements VehicleFinanceModel {
    @Override
    public void oldCarInfo(Callback<String> callback) {
        mService.oldCarInfo().enqueue(callback);
    }

    @Override
    public void queryCarBrandInfo(Callback<String> callback) {
        mService.queryCarBrandInfo().enqueue(callback);
    }

    @Override
    public void queryloanCarInfo(Callback<String> callback) {
        mService.queryloanCarInfo().enqueue(callback);
    }

    /**
     * applyLoanCar and applyOldCar take JSON bodies, while their matching record queries take
     * none.
     */
    @Override
    public void applyLoanCar(String json, Callback<String> callback) {
        mService.applyLoanCar(json).enqueue(callback);
    }

    @Override
    public void loanBuyCarRecord(Callback<String> callback) {
        mService.loanBuyCarRecord().enqueue(callback);
    }

    @Override
    public void applyOldCar(String json, Callback<String> callback) {
        mService.applyOldCar(json).enqueue(callback);
    }

    @Override
    public void oldCarRecord(Callback<String> callback) {
        mService.oldCarRecord().enqueue(callback);
    }

    @Override
    public void revokeApplyOrder(String json, Callback<String> callback) {
        mService.revokeApplyOrder(json).enqueue(callback);
    }
}
