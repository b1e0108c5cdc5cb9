/*
 * Requests an oil-analysis page for one vehicle over a time range and passes the decoded reply to
 * the view. getOilAnalyze shows the loading indicator, packs its five string arguments into a JSON
 * object, Base64-encodes it and hands it to the model with this object as the Retrofit callback.
 * The model's call then ends in onResponse or onFailure, which hide the indicator, decode the
 * Base64 body back to JSON and branch on its result field. The view is the only state shared
 * between the request and its callbacks.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilAnalyzeModel;
import com.torvidor.tanchengbox.model.imp.OilAnalyzeModelImp;
import com.torvidor.tanchengbox.presenter.OilAnalyzePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OilAnalyze;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class OilAnalyzePresenterImp implements OilAnalyzePresenter, Callback<String> {
    private OilAnalyzeModel mModel;
    private BaseView mBaseView;

    public OilAnalyzePresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new OilAnalyzeModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                // The body is itself Base64 text, so it is decoded before any JSON parsing; a
                // malformed body throws and ends in the catch below.
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));//Base64解码

                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                // Result 0 shows the server's info text and clears the view with null, while
                // result 1 parses the same JSON again as the full OilAnalyze type. Any other value
                // matches no case and the view gets no call.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        OilAnalyze oilAnalyze = gson.fromJson(json, OilAnalyze.class);
                        mBaseView.setData(oilAnalyze);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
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
    public void getOilAnalyze(String lpn, String startTime, String endTime, String startIndex, String size) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("startIndex", startIndex);
        map.put("size", size);
        Gson gson = new Gson();
        String json = gson.toJson(map);//请求数据
        String eds = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));//Base64编码
        mModel.getOilAnalyze(eds, this);
    }
}
