/*
 * Converts a score amount on a card into money through the model and passes the server's Bean to
 * the view. mainFunc shows the loading indicator, builds JSON with the card number and an integer
 * score, Base64-encodes it and sends it with this as callback. onResponse hides the indicator,
 * decodes and parses the Bean, and hands it to the view for result 0 or 1. The view must read the
 * code itself to tell success from refusal. onFailure has an empty body, so a transport failure
 * makes no view call.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.ScoreToMoneyModel;
import com.torvidor.tanchengbox.model.imp.ScoreToMoneyImp;
import com.torvidor.tanchengbox.presenter.ScoreToMoneyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class ScoreToMoneyPreImp implements ScoreToMoneyPre, Callback<String> {
    private BaseView mBaseView;
    private ScoreToMoneyModel mModel;

    public ScoreToMoneyPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new ScoreToMoneyImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Bean detailsBean = gson.fromJson(result, Bean.class);
                // Both known codes reach setData with the same Bean; any other code makes no view
                // call.
                switch (detailsBean.getResult()) {
                    case 0:
                        mBaseView.setData(detailsBean);
                        break;
                    case 1:
                        mBaseView.setData(detailsBean);
                        break;
                }
            } else {
                // A null or empty body shows the generic return error.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void mainFunc(String cardId, String score) {
        mBaseView.showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("card_no", cardId);
        // Integer.parseInt makes score a JSON number, for example "150" gives {"score":150}. A
        // non-numeric or empty string throws NumberFormatException here, after showLoading and
        // before any request is made.
        hashMap.put("score", Integer.parseInt(score));
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.scoreToMoney(s, this);
    }
}
