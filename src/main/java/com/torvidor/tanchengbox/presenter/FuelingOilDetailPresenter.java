/*
 * Declares one void operation taking six Strings, including page, pageSize and filter.
 */
package com.torvidor.tanchengbox.presenter;

public interface FuelingOilDetailPresenter {
    void fuelingOilDetail(String cardId, String startTime, String endTime, String page, String pageSize, String filter);
}
