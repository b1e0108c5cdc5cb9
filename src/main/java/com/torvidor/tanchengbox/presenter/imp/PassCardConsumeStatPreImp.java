/*
 * Queries pass-card consumption statistics for an lpn over a date range. passCardConsumeStat sends
 * a Base64-encoded JSON map of lpn, startDate and endDate, with this presenter as callback, to a
 * PassCardModelImp. onResponse reads the result code from a generic Bean and, on code 1, reparses
 * the same JSON as ConsumeStatisticsBean. The gson field is shared by request and reply, and
 * neither method calls showLoading or hideLoading.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.PassCardConsumeStatPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ConsumeStatisticsBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class PassCardConsumeStatPreImp implements PassCardConsumeStatPre, Callback<String>{

    private PassCardModel mModel;
    private BaseView mBaseView;
    /**
     * Used by both request and reply; passCardConsumeStat replaces it with a new instance on each
     * call, and onResponse uses whichever instance is stored at that moment.
     */
    private Gson gson;

    public PassCardConsumeStatPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new PassCardModelImp();
        gson = new Gson();
    }


    @Override
    public void onResponse(Response<String> response) {
        try {
            String data = response.body();
            Bean bean;
            if (!TextUtils.isEmpty(data)) {
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                String s2 = new String(decode);
                Log.e("passCardConsumeStat", s2);
                bean = gson.fromJson(s2, Bean.class);
                int result = bean.getResult();
                ConsumeStatisticsBean csbean;
                switch (result) {
                    case 0:
                        String bean0 = bean.getInfo().toString();
                        mBaseView.showError(bean0);
                        break;
                    case 1:
                        csbean = gson.fromJson(s2, ConsumeStatisticsBean.class);
                        // A null parse result sends nothing to the view, so a code-1 reply with no
                        // payload makes no view call.
                        if (csbean != null) {
                            mBaseView.setData(csbean);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.showError("网络异常，请稍后重试");

    }

    @Override
    public void passCardConsumeStat(String lpn, String startDate, String endDate) {
        // The dates are sent exactly as given, with no format check, and Gson drops the key of any
        // null argument from the JSON.
        Map<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        gson = new Gson();
        String json = gson.toJson(map);
        Log.e("tag", json);
        byte[] encode = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String s = new String(encode);
        mModel.passCardConsumeStat(s, this);
    }
}
