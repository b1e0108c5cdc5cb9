/*
 * Requests payment of an equipment fee through the pay-apply model. equipFeePayApply shows
 * loading, logs the JSON built from the plate field and amount, Base64-encodes it and sends it
 * with this object as callback. onResponse hides loading, decodes and logs the reply, reads it as
 * a Bean, and shows its info as an error on result 0 or passes the Bean to the view on result 1;
 * an empty body calls showReturnError, and a network failure shows a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PayApplyModel;
import com.torvidor.tanchengbox.model.imp.PayApplyModelImp;
import com.torvidor.tanchengbox.presenter.EquipFeePayApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class EquipFeePayApplyPreImp implements EquipFeePayApplyPre, Callback<String> {
    private PayApplyModel mModel;
    private BaseView mBaseView;
    /**
     * Created in the constructor but replaced with a new instance in onResponse and in
     * equipFeePayApply, so each use starts from a fresh Gson.
     */
    private Gson gson;

    public EquipFeePayApplyPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new PayApplyModelImp();
        gson = new Gson();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String myResult;
        try {
            myResult = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(myResult)) {
                // Decoding undoes the Base64 layer; malformed text throws into the catch, which
                // hides loading and prints the trace.
                myResult = new String(Base64.decode(myResult.getBytes(), Base64.DEFAULT));
                Log.e("equipFeePayApply", myResult);
                Bean bean = gson.fromJson(myResult, Bean.class);
                int result = bean.getResult();
                // Results other than 0 and 1 produce no message, only the hidden loading
                // indicator.
                switch (result) {
                    case 0:
                        //失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        //成功
                        if (bean != null) {
                            mBaseView.setData(bean);
                        }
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
    public void equipFeePayApply(String lpn, String amount) {
        mBaseView.showLoading();
        // A String map keeps both values as quoted JSON strings, with no fixed key order.
        Map<String, String> params = new HashMap<>();
        params.put("lpn", lpn);
        params.put("amount", amount);
        gson = new Gson();
        String json = gson.toJson(params);
        Log.e("json", json);
        // With the DEFAULT flag the encoded text wraps every 76 characters and ends in a newline.
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        mModel.equipFeePayApply(base64, this);
    }
}
