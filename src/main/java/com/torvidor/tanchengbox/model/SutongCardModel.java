package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Eleven St card requests; all of them take a json string except getMySTPassCards, and each
 * returns its String result through a Retrofit Callback.
 */
public interface SutongCardModel {
    void applyStCard(String json, Callback<String> callback);

    void getStCardRechargeList(String json, Callback<String> callback);

    void getMySTPassCards(Callback<String> callback);

    void updateStCardRemain(String json, Callback<String> callback);

    void getStCardConsumeList(String json, Callback<String> callback);

    /**
     * Charging has two entry points, a plain one and a ByTreasury one, and both take a json string
     * plus a Callback.
     */
    void stkCardChargeApply(String json, Callback<String> callback);

    void stkCardChargeApplyByTreasury(String json, Callback<String> callback);

    /**
     * The transfer amount query sits beside stCardTransfer and stCardTransferBack, and each of
     * these three takes its own json string.
     */
    void getStCardTransferAmount(String json, Callback<String> callback);

    void stCardTransfer(String json, Callback<String> callback);

    void stCardTransferBack(String json, Callback<String> callback);

    void writeCardException(String json, Callback<String> callback);
}
