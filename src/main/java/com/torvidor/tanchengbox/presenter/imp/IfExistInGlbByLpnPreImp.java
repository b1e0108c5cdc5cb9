/*
 * Sends an lpn string to the model as a Base64-encoded JSON map, showing loading first and
 * registering this object as the Retrofit callback. onResponse hides loading and decodes the body
 * into an ExistInfo. It calls showError with the info on result 0, or setData with the whole
 * ExistInfo on result 1. onFailure hides loading and shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.IfExistInGlbByLpnModel;
import com.torvidor.tanchengbox.model.imp.IfExistInGlbByLpnModelImp;
import com.torvidor.tanchengbox.presenter.IfExistInGlbByLpnPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ExistInfo;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class IfExistInGlbByLpnPreImp implements IfExistInGlbByLpnPre,Callback<String>{


    private IfExistInGlbByLpnModel mModel;
    private BaseView mBaseView;
    public IfExistInGlbByLpnPreImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new IfExistInGlbByLpnModelImp();
    }
    @Override
    public void ifExistInGlbByLpn(String lpn) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        String gson = new Gson().toJson(map);
        // Base64.DEFAULT line-wraps its output and appends a newline, so the encoded parameter
        // ends with a line break.
        String params = new String(Base64.encode(gson.getBytes(), Base64.DEFAULT));
        mModel.ifExistInGlbByLpn(params, this);

    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            // An empty or null body, or a result code other than 0 or 1, ends with loading hidden
            // but no message shown.
            if (!TextUtils.isEmpty(str)) {
                Gson gson = new Gson();
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("ifExistInGlbByLpn",s);
                ExistInfo existInfo = gson.fromJson(s, ExistInfo.class);
                int result = existInfo.getResult();
                switch (result) {
                    case 0:
                        // String.valueOf keeps a missing info field from throwing; the view shows
                        // the text "null" instead.
                        mBaseView.showError(String.valueOf(existInfo.getInfo()));
                        break;
                    case 1:        //成功
                        mBaseView.setData(existInfo);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");

    }
}
