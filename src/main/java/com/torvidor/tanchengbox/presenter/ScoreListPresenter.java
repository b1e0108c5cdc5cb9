/*
 * Declares getScoreList; page is a string, beside startTime, EndTime and Type.
 */
package com.torvidor.tanchengbox.presenter;

public interface ScoreListPresenter {
    void getScoreList(String startTime, String EndTime, String Type, String page);
}
