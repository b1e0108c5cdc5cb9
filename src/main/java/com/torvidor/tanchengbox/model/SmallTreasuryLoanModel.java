/*
 * Covers three groups of calls: certification, borrowing and repayment. Each call reports a String
 * body through a Retrofit Callback, and every call that needs input takes exactly one json string.
 * The methods ending in ByTreasury share their base names with the pay applications in
 * PayApplyModel and SutongCardModel, and they use the same json-plus-callback shape.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface SmallTreasuryLoanModel {
    /**
     * Checking certification status and reading certification info take no input, while the SMS
     * code and real-name calls below take json.
     */
    void certificationStatus( Callback<String> callback);

    void sendCertificationSmsCode(String json, Callback<String> callback);

    void findCertificationInfoById(Callback<String> callback);

    void realNameCertification(String json, Callback<String> callback);

    //借款信息
    void getLoanInfo( Callback<String> callback);

    void getLoanOrderInfo( Callback<String> callback);

    void getLoanOrderList( Callback<String> callback);

    /**
     * The wait list is fetched as a whole here, while the next two calls cancel or read a single
     * entry through their json argument.
     */
    void getLoanOrderWaitList( Callback<String> callback);
    void cancleLoanOrderWaitById(String json,Callback<String> callback);
    void getLoanOrderWaitById(String json,Callback<String> callback);

    void getLoanOrderById(String json,Callback<String> callback);

    /**
     * Submitting a loan application and submitting a loan order are separate requests, and each
     * takes its own json string.
     */
    void submitLoanApply(String json, Callback<String> callback);

    void submitLoanOrder(String json,Callback<String> callback);

    void verifyLoanOrderById(String json,Callback<String> callback);

    // 还款信息
    void getRepayOrderList( Callback<String> callback);

    void getRepayOrderSeq(String json, Callback<String> callback);

    void getSupportRepayWays( Callback<String> callback);

    void getRepayOrderById(String json, Callback<String> callback);

    /**
     * These ByTreasury variants share names with the PayApplyModel methods and keep the same
     * signature shape of one json string plus a String Callback.
     */
    void serviceFeePayApplyByTreasury(String json, Callback<String> callback);

    void repayLoanApplyByTreasury(String json, Callback<String> callback);

    void singlePassCardChargeApplyByTreasury(String json, Callback<String> callback);

    void oilCardChargeApplyByTreasury(String json, Callback<String> callback);

    void equipFeePayApplyByTreasury(String json, Callback<String> callback);

    void unionPassCardChargeApplyByTreasury(String json, Callback<String> callback);

    void unionPassCardRefundApplyByTreasury(String json, Callback<String> callback);

    void repayLoanOrderById(String json, Callback<String> callback);
    /**
     * Like the other list and info getters in this contract, the balance request takes no input.
     */
    void getLoanBalance( Callback<String> callback);

}
