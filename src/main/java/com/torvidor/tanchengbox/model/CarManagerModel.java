/*
 * Eleven vehicle request methods, each reporting a string response to a Retrofit Callback. Five
 * take a params string and six take only the callback. Six string constants sit alongside them as
 * shared keys and values.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface CarManagerModel {

    /**
     * Interface fields are implicitly public static final, so any code can read these constants
     * without an instance.
     */
    String KEY = "status";

    String TOUOIL = "TouOil";

    String OILCARD = "OilCardMoney";

    String REFRESHS = "Refresh";

    String PASSCARD = "passCardRemain";

    String OILNUM = "OilNum";

    void carList(String params, Callback<String> callback);//车辆列表

    void carPosition(String params, Callback<String> callback);//车辆位置

    void carInfo(String params, Callback<String> callback);//查询车辆信息

    void modifyCarInfo(String params, Callback<String> callback);//修改车辆信息

    void addCarInfo(String params, Callback<String> callback);//添加车辆信息

    void getOnlyLpn(Callback<String> callback);//获取lpn和sim ID

    void getVehicleComeDueInfo(Callback<String> callback);//获取车辆即将到期信息

    void getNotRelateCardList(Callback<String> callback);//查询主卡列表

    void getOilErrorCar(Callback<String> callback);//电子板异常观察车辆

    void getOilLowCar(Callback<String> callback);//油量偏低观察车辆

    void getOilBalanceCar(Callback<String> callback);//账户欠费观察车辆
}
