/*
 * Ten request methods, each reporting a string response to a Retrofit Callback. All take a params
 * string except getNotRelateCarList, which takes only the callback. The interface fixes no format
 * for params, so callers and implementations must agree on one.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface OilCardModel {
    void getAllMainCard(String params, Callback<String> callback);

    void getDistributeMoney(String params, Callback<String> callback);

    void getSubOilCard(String params, Callback<String> callback);

    void mainCardDistributeList(String params, Callback<String> callback);

    void modifyHolder(String params, Callback<String> callback);

    void modifyRelateCar(String params, Callback<String> callback);

    void subCardRechargeApply(String params, Callback<String> callback);

    void createChargeRecordFollowDeal(String params, Callback<String> callback);

    void getNotRelateCarList(Callback<String> callback);

    void subFenpeiDetail(String params, Callback<String> callback);
}
