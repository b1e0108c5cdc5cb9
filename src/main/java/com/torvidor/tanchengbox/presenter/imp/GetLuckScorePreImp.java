package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetLuckScoreModel;
import com.torvidor.tanchengbox.model.imp.GetLuckScoreModelImp;
import com.torvidor.tanchengbox.presenter.GetLuckScorePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LuckScoreBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the luck-score model for a score tied to a payment amount and passes the parsed reply to
 * the view. getLuckScore shows loading and sends paymoney as Base64-encoded JSON with this
 * presenter as the Retrofit callback. onResponse hides loading, decodes the body, parses it into a
 * LuckScoreBean and hands it to setData. onFailure shows a fixed network-error message.
 */
public class GetLuckScorePreImp implements GetLuckScorePre, Callback<String> {

    private GetLuckScoreModel mModel;
    private BaseView mBaseView;

    public GetLuckScorePreImp(BaseView view) {
        this.mBaseView = view;
        mModel = new GetLuckScoreModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            if (!TextUtils.isEmpty(responseStr)) {
                String resultStr = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("luckScore",resultStr);
                Gson gson = new Gson();
                // No result check is made here, so the bean reaches setData whatever result the
                // server sent, and the view must inspect it.
                LuckScoreBean bean = gson.fromJson(resultStr, LuckScoreBean.class);
                mBaseView.setData(bean);
            }
        } catch (Exception e) {
            // An empty body skips the if and a bad one is printed here; in both cases the view
            // gets no data.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {

        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getLuckScore(String payMoney) {
        mBaseView.showLoading();
        HashMap<String, Object> scoreMap = new HashMap<>();
        // payMoney is sent as the given String, e.g. "12.50" becomes {"paymoney":"12.50"} before
        // Base64 encoding.
        scoreMap.put("paymoney", payMoney);
        Gson gson = new Gson();
        String scoreStr = gson.toJson(scoreMap);
        String scoreBase64Str = new String(Base64.encode(scoreStr.getBytes(), Base64.DEFAULT));
        mModel.getLuckScore(scoreBase64Str, this);
    }
}
