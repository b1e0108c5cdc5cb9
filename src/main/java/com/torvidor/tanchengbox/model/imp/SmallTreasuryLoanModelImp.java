/*
 * Forwards each small-treasury call to the mService method of the same name and enqueues it, so
 * each reply reaches the caller's callback asynchronously as an unparsed String. Methods without a
 * json argument send nothing from the caller. The others pass the caller's JSON unchanged. Nothing
 * here checks the JSON, holds state or orders the calls, so any sequence the server expects is up
 * to the caller.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 坦程小金库: real-name certification, loans, repayments and payments by treasury.
 */
public class SmallTreasuryLoanModelImp extends BaseModelImp implements SmallTreasuryLoanModel {
    @Override
    public void certificationStatus(Callback<String> callback) {
        // Each call to a Retrofit service method returns a new Call, and a Call can be enqueued
        // only once. That is why every method builds its Call afresh, and calling a method twice
        // sends two requests.
        mService.certificationStatus().enqueue(callback);
    }

    @Override
    public void sendCertificationSmsCode(String json, Callback<String> callback) {
        mService.sendCertificationSmsCode(json).enqueue(callback);
    }

    @Override
    public void findCertificationInfoById(Callback<String> callback) {
        mService.findCertificationInfoById().enqueue(callback);
    }

    @Override
    public void realNameCertification(String json, Callback<String> callback) {
        mService.realNameCertification(json).enqueue(callback);
    }

    /**
     * getLoanInfo, getLoanOrderInfo, getLoanOrderList and getLoanOrderWaitList take no JSON. Each
     * relies only on the callback to handle its reply.
     */
    @Override
    public void getLoanInfo(Callback<String> callback) {
        mService.getLoanInfo().enqueue(callback);
    }

    @Override
    public void getLoanOrderInfo(Callback<String> callback) {
        mService.getLoanOrderInfo().enqueue(callback);
    }

    @Override
    public void getLoanOrderList(Callback<String> callback) {
        mService.getLoanOrderList().enqueue(callback);
    }

    @Override
    public void getLoanOrderWaitList(Callback<String> callback) {
        mService.getLoanOrderWaitList().enqueue(callback);
    }

    /**
     * The ById methods that follow carry the id only inside the caller's JSON. This class neither
     * reads nor checks it.
     */
    @Override
    public void cancleLoanOrderWaitById(String json, Callback<String> callback) {
        mService.cancleLoanOrderWaitById(json).enqueue(callback);
    }

    @Override
    public void getLoanOrderWaitById(String json, Callback<String> callback) {
        mService.getLoanOrderWaitById(json).enqueue(callback);
    }

    @Override
    public void getLoanOrderById(String json, Callback<String> callback) {
        mService.getLoanOrderById(json).enqueue(callback);
    }

    @Override
    public void submitLoanApply(String json, Callback<String> callback) {
        mService.submitLoanApply(json).enqueue(callback);
    }

    @Override
    public void submitLoanOrder(String json, Callback<String> callback) {
        mService.submitLoanOrder(json).enqueue(callback);
    }

    @Override
    public void verifyLoanOrderById(String json, Callback<String> callback) {
        mService.verifyLoanOrderById(json).enqueue(callback);
    }

    @Override
    public void getRepayOrderList(Callback<String> callback) {
        mService.getRepayOrderList().enqueue(callback);
    }

    @Override
    public void getRepayOrderSeq(String json, Callback<String> callback) {
        // getRepayOrderSeq takes JSON while getRepayOrderList and getSupportRepayWays take none,
        // so the caller must build a JSON string only for the first.
        mService.getRepayOrderSeq(json).enqueue(callback);
    }

    @Override
    public void getSupportRepayWays(Callback<String> callback) {
        mService.getSupportRepayWays().enqueue(callback);
    }

    @Override
    public void getRepayOrderById(String json, Callback<String> callback) {
        mService.getRepayOrderById(json).enqueue(callback);
    }

    @Override
    public void serviceFeePayApplyByTreasury(String json, Callback<String> callback) {
        // The ByTreasury payment methods below all work the same way. JSON goes in and a raw
        // String reply comes out through the callback, and nothing here retries after onFailure.
        mService.serviceFeePayApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void repayLoanApplyByTreasury(String json, Callback<String> callback) {
        mService.repayLoanApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void singlePassCardChargeApplyByTreasury(String json, Callback<String> callback) {
        mService.singlePassCardChargeApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void oilCardChargeApplyByTreasury(String json, Callback<String> callback) {
        mService.oilCardChargeApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void equipFeePayApplyByTreasury(String json, Callback<String> callback) {
        mService.equipFeePayApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void unionPassCardChargeApplyByTreasury(String json, Callback<String> callback) {
        // The union pass card charge and refund requests are two separate service calls, each sent
        // once per invocation.
        mService.unionPassCardChargeApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void unionPassCardRefundApplyByTreasury(String json, Callback<String> callback) {
        mService.unionPassCardRefundApplyByTreasury(json).enqueue(callback);
    }

    @Override
    public void repayLoanOrderById(String json, Callback<String> callback) {
        // repayLoanOrderById and repayLoanApplyByTreasury are separate service calls. Each enqueue
        // is independent, so calling both sends two requests.
        mService.repayLoanOrderById(json).enqueue(callback);
    }

    @Override
    public void getLoanBalance(Callback<String> callback) {
        // getLoanBalance takes no JSON, and its reply reaches the callback unparsed like every
        // other method here.
        mService.getLoanBalance().enqueue(callback);
    }
}
