/*
 * Declares getMoneyChange; page and pageSize are passed as strings, beside startTime, EndTime and
 * Type.
 */
package com.torvidor.tanchengbox.presenter;

public interface MoneyChangePresenter {
    void getMoneyChange(String startTime, String EndTime, String Type, String page, String pageSize);
}
