/*
 * Declares one parameterless void operation named getAlarmSet that returns nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetAlarmSettingPresenter {
    void getAlarmSet();
}
