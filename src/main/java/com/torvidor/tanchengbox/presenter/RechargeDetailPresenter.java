/*
 * Declares chargeDetail with six strings, among them paystatus, page and pageSize.
 */
package com.torvidor.tanchengbox.presenter;

public interface RechargeDetailPresenter {
    void chargeDetail(String startTime, String EndTime, String Type, String paystatus, String page, String pageSize);
}
