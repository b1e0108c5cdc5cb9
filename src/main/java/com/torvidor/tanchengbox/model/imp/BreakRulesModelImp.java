/*
 * Puts twelve service requests behind one model. Each method passes its argument to the matching
 * call on the inherited mService and enqueues the result, so every method returns at once and the
 * String callback later receives the response or failure. Most methods take a base64 string, but
 * getOrderList sends nothing and uplaodCertImage takes a request body that is already built.
 * Nothing is stored between calls, so the methods can be called in any order.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class BreakRulesModelImp extends BaseModelImp implements BreakRulesModel {
    @Override
    public void getAllViolations(String base64, Callback<String> subscriber) {
        mService.getAllViolations(base64).enqueue(subscriber);
    }

    @Override
    public void getCarBaseData(String base64, Callback<String> subscriber) {
        mService.getCarBaseData(base64).enqueue(subscriber);
    }

    /**
     * This maps to the service method spelled getMainCardDustribute, so a search for the
     * model-side name will not find the service declaration.
     */
    @Override
    public void getMainCardDistribute(String base64, Callback<String> subscriber) {
        mService.getMainCardDustribute(base64).enqueue(subscriber);
    }

    @Override
    public void saveCarBaseData(String base64, Callback<String> subscriber) {
        mService.saveCarBaseData(base64).enqueue(subscriber);
    }

    @Override
    public void searchViolation(String base64, Callback<String> subscriber) {
        mService.searchViolation(base64).enqueue(subscriber);
    }

    @Override
    public void getJifenRemind(String base64, Callback<String> subscriber) {
        mService.getJifenRemind(base64).enqueue(subscriber);
    }

    @Override
    public void getOrderList(Callback<String> subscriber) {
        mService.getOrderList().enqueue(subscriber);
    }

    @Override
    public void calculateViolateFee(String base64, Callback<String> subscriber) {
        mService.calculateViolateFee(base64).enqueue(subscriber);
    }

    @Override
    public void submitPaycostOrder(String base64, Callback<String> subscriber) {
        mService.submitPaycostOrder(base64).enqueue(subscriber);
    }

    /**
     * Despite the parameter name, the image arrives as a ready-made okhttp RequestBody and goes to
     * the service unchanged, so the caller must build the body and its content type.
     */
    @Override
    public void uplaodCertImage(RequestBody base64, Callback<String> subscriber) {
        mService.uplaodCertImage(base64).enqueue(subscriber);
    }

    @Override
    public void getOrderDetail(String base64, Callback<String> subscriber) {
        mService.getOrderDetail(base64).enqueue(subscriber);
    }

    @Override
    public void submitCertinfo(String base64, Callback<String> subscriber) {
        mService.submitCertinfo(base64).enqueue(subscriber);
    }
}
