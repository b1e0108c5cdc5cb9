/*
 * Saves four alarm thresholds through SettingModelImp. setAlarmValue shows the loading indicator,
 * packs the four strings into one JSON object, Base64-encodes it and sends it with this object as
 * the Retrofit callback. onResponse hides the indicator, decodes the reply, parses it into a Bean,
 * and either hands the Bean to the view (result 1) or shows its info text (result 0). onFailure
 * shows a fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SettingModel;
import com.torvidor.tanchengbox.model.imp.SettingModelImp;
import com.torvidor.tanchengbox.presenter.SetAlarmValuePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SetAlarmValuePresenterImp implements SetAlarmValuePresenter, Callback<String> {
    private BaseView mBaseView;
    private SettingModel mModel;

    public SetAlarmValuePresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SettingModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // Flag 0 is Base64.DEFAULT. Invalid input throws IllegalArgumentException, which
                // is caught below.
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                Log.e("setAlarmValue",s1);
                Bean bean = gson.fromJson(s1, Bean.class);
                int result = bean.getResult();
                // A result code other than 0 or 1 matches no case, so the view only sees the
                // indicator hidden.
                switch (result) {
                    case 1:
                        if (bean != null) {
                            mBaseView.setData(bean);
                        }

                        break;
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Decode, parse and view errors all end here with only a printed stack trace, and no
            // message is shown.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void setAlarmValue(String cardRemainAlarm,String oiltankRemainAlarm,String stealOilAlarm,String passCardRemain) {
        // All four values go into the map as given. A null argument is still put, but by default
        // Gson leaves null-valued entries out of the JSON, so that key is missing from the
        // request.
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("cardRemainAlarm",cardRemainAlarm);
        map.put("oiltankRemainAlarm",oiltankRemainAlarm);
        map.put("stealOilAlarm",stealOilAlarm);
        map.put("passCardRemain",passCardRemain);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        // Encoding with flag 0 wraps lines and appends a newline. getBytes() uses the platform
        // charset, which is UTF-8 on Android.
        String s1 = new String(Base64.encode(s.getBytes(), 0));
        mModel.setAlarmValue(s1,this);

    }
}
