/*
 * Declares getOilAnalyze, taking the chaspecialid, startTime, EndTime, Type and gastype strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilAnalyzePresenter {
    void getOilAnalyze(String chaspecialid, String startTime, String EndTime, String Type, String gastype);
}
