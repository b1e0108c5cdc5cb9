/*
 * Sends a luckScore value through ReleaseLockScoreModelImp and logs the reply. releaseLockScore
 * shows the loading indicator and passes the Base64-encoded JSON, with this object as the
 * callback. onResponse and onFailure both hide the indicator. A reply is only decoded and logged,
 * so apart from hideLoading the view gets nothing from it.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.ReleaseLockScoreModel;
import com.torvidor.tanchengbox.model.imp.ReleaseLockScoreModelImp;
import com.torvidor.tanchengbox.presenter.ReleaseLockScorePre;
import com.torvidor.tanchengbox.ui.base.BaseView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseLockScorePreImp implements ReleaseLockScorePre, Callback<String> {


    private BaseView mBaseView;
    private ReleaseLockScoreModel mModel;

    public ReleaseLockScorePreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new ReleaseLockScoreModelImp();
    }

    @Override
    public void releaseLockScore(String luckScore) {
        mBaseView.showLoading();
        Map<String, String> param = new HashMap<>();
        // The value is sent under the key luckScore as a string, for example {"luckScore":"100"}.
        param.put("luckScore", luckScore);
        Gson gson = new Gson();
        String json = gson.toJson(param);
        String reqStr = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.releaseLockScore(reqStr, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            if (!TextUtils.isEmpty(result)) {
                // The decoded JSON is logged but never parsed, so its result code does not reach
                // the view.
                String json = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("releaseResult", json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
