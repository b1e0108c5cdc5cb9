package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Six payment or refund applications, each taking one json string and answering through a String
 * Callback; callers pick the method that matches the fee or card type being paid.
 */
public interface PayApplyModel {
    void repayLoanApply(String json, Callback<String> callback);

    void serviceFeePayApply(String json, Callback<String> callback);
    void equipFeePayApply(String json, Callback<String> callback);

    void singlePcChargeApply(String json, Callback<String> callback);

    void unionPcChargeApply(String json, Callback<String> callback);
    void unionPcRefundApply(String json, Callback<String> callback);
}
