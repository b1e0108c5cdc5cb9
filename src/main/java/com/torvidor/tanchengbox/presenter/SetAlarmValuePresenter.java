/*
 * Declares setAlarmValue with the passcardno, lvl, usedstartlvl and usedendlvl strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface SetAlarmValuePresenter {
    void setAlarmValue(String passcardno, String lvl, String usedstartlvl, String usedendlvl);
}
