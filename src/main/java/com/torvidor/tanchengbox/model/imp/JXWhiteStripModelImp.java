/*
 * Wraps six JX loan requests, each enqueuing one mService call with the caller's Callback and
 * returning immediately. getSureLoanInfo and increaseLoan send no params, while the other four
 * forward a params string unchanged. Nothing here enforces an order between these calls, so
 * callers that need a sequence must chain the Callbacks themselves.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.JXWhiteStripModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class JXWhiteStripModelImp extends BaseModelImp implements JXWhiteStripModel{
    @Override
    public void getSureLoanInfo(Callback<String> callback) {
        mService.getSureLoanInfo().enqueue(callback);
    }

    @Override
    public void increaseLoan(Callback<String> callback) {
        mService.increaseLoan().enqueue(callback);
    }

    @Override
    public void sureLoan(String params, Callback<String> callback) {
        mService.sureLoan(params).enqueue(callback);
    }

    @Override
    public void submitLoanOrderFromJX(String params, Callback<String> callback) {
        mService.submitLoanOrderFromJX(params).enqueue(callback);
    }

    @Override
    public void lousSuccessAndCharge(String params, Callback<String> callback) {
        // lousSuccessAndCharge keeps the service method's name exactly, so search by this name
        // when tracing the request.
        mService.lousSuccessAndCharge(params).enqueue(callback);
    }

    @Override
    public void getLoanOrderByIdJX(String params, Callback<String> callback) {
        mService.getLoanOrderByIdJX(params).enqueue(callback);
    }
}
