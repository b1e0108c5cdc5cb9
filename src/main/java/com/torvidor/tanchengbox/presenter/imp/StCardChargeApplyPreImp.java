/*
 * Sends a card charge application for one card number and amount through the card model's
 * stkCardChargeApply call and reports the outcome to the view. The arguments go into a map, Gson
 * serializes the map, and the JSON is Base64-encoded before sending. Replies come back the same
 * way and are decoded before they are parsed into Bean. The view sees showLoading first, then
 * hideLoading and one of setData, showError or showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.StCardChargeApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class StCardChargeApplyPreImp implements StCardChargeApplyPre,Callback<String>{

    private SutongCardModelImp mModel;
    private BaseView mBaseView;

    public StCardChargeApplyPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }
    @Override
    public void stCardChargeApply(String stCardNum, String amount) {
        mBaseView.showLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("stCardNum", stCardNum);
        hashMap.put("amount", amount);

        Gson gsonRequest = new Gson();
        // Both values are strings, so the JSON looks like {"amount":"50","stCardNum":"123"}, with
        // key order set by HashMap iteration.
        String json = gsonRequest.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

        mModel.stkCardChargeApply(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            // A null or empty body skips decoding and parsing and goes straight to
            // showReturnError.
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("json",json);
                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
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
