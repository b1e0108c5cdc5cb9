/*
 * Reads and sets the alarm thresholds. getAlarmSet sends no JSON, while setAlarmValue forwards the
 * caller's JSON unchanged. Both enqueue their call and return the raw String reply through the
 * callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SettingModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 报警阈值: reads and sets the alarm thresholds.
 */
public class SettingModelImp extends BaseModelImp implements SettingModel {
    @Override
    public void getAlarmSet(Callback<String> callback) {
        mService.getAlarmSet().enqueue(callback);
    }

    @Override
    public void setAlarmValue(String json, Callback<String> callback) {
        mService.setAlarmValue(json).enqueue(callback);
    }
}
