package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Groups nine pass card requests; three take a string argument and the other six need only a
 * Callback, and all of them return String bodies asynchronously.
 */
public interface PassCardModel {

    /**
     * This string argument is named fileVal rather than json, unlike the other inputs in this
     * contract.
     */
    void applyPassCard(String fileVal, Callback<String> callback);

    void searchPayList(Callback<String> callback);

    void getMyPassCards(Callback<String> callback);

    void passCardDetail(String json, Callback<String> callback);

    void passCardConsumeStat(String json, Callback<String> callback);

    void searchBMealRefundList(Callback<String> callback);

    void getRemainLowPassCard(Callback<String> callback);

    void unionPcRefundDetail(Callback<String> callback);

    void searchAMealAddValueList(Callback<String> callback);
}
