/*
 * Builds a charge request from a card number and an amount, hands it to the card model, and maps
 * the server reply onto the view. The request is a map turned into JSON and then into Base64 text.
 * This object is passed as the Retrofit callback, so either onResponse or onFailure runs once the
 * call ends. showLoading comes before the call and each reply path calls hideLoading; a decoded
 * result of 1 goes to setData and 0 goes to showError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.StCardCharApplyByTreaPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class StCardCharApplyByTreaPreImp implements StCardCharApplyByTreaPre,Callback<String>{

    private SutongCardModelImp mModel;
    private BaseView mBaseView;

    public StCardCharApplyByTreaPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }
    @Override
    public void stCardCharApplyByTrea(String stCardNum, String amount) {
        mBaseView.showLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("stCardNum", stCardNum);
        hashMap.put("amount", amount);

        Gson gsonRequest = new Gson();
        String json = gsonRequest.toJson(hashMap);
        // With Base64.DEFAULT the encoded text carries line breaks, and json.getBytes uses the
        // platform default charset.
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

        mModel.stkCardChargeApplyByTreasury(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("json",json);
                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                // Only 0 and 1 are handled; any other result leaves the view with loading hidden
                // and no further call.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(bean);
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
}
