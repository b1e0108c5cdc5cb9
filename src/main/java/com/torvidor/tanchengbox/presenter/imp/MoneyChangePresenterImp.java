/*
 * Queries account fund movements for a time range, item and page, and hands them to a BaseView.
 * getMoneyChange builds a string map, serializes it with Gson, Base64-encodes it and asks the
 * money model for the data, with this object as callback. The reply is decoded from Base64 and
 * read first as a Bean to check result. On success the same text is read again as MoneyChange.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.MoneyModel;
import com.torvidor.tanchengbox.model.imp.MoneyModelImp;
import com.torvidor.tanchengbox.presenter.MoneyChangePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.MoneyChange;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账户资金变动Presenter
 */

public class MoneyChangePresenterImp implements MoneyChangePresenter, Callback<String> {
    private BaseView mBaseView;
    private MoneyModel mModel;

    public MoneyChangePresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        this.mModel = new MoneyModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("MoneyList", decodeData);
                Bean bean1 = gson.fromJson(decodeData, Bean.class);
                int result = bean1.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean1.getInfo().toString());
                        // The server error path and a network failure both pass null to setData,
                        // so the view must handle null data.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        MoneyChange bean = gson.fromJson(decodeData, MoneyChange.class);
                        mBaseView.setData(bean);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // getMoneyChange does not show loading itself, yet a decode or parse failure hides it
            // here.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getMoneyChange(String startime, String endtime, String item, String startIndex, String size) {
        Map<String, String> params = new HashMap<>();
        // The parameter startime is sent under the key startTime, and endtime under endTime.
        params.put("startTime", startime);
        params.put("endTime", endtime);
        params.put("item", item);
        params.put("startIndex",startIndex);
        params.put("size", size);
        Gson gson = new Gson();
        String infoUserRegister = gson.toJson(params);
        String infoB64 = new String(Base64.encode(infoUserRegister.getBytes(), Base64.DEFAULT));
        mModel.getMoney(infoB64, this);
    }
}
