/*
 * Submits a recharge request for an oil card and passes the server's verdict to the view.
 * oilCardRehargeApply shows the loading indicator and encodes the card number and a float amount
 * as Base64 JSON. It sends this through the recharge model, which calls back onResponse or
 * onFailure here. On result 1 the view receives the generic Bean, and on result 0 it shows the
 * server's info text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardRehargeApplyModel;
import com.torvidor.tanchengbox.model.imp.OilCardRehargeApplyModelImp;
import com.torvidor.tanchengbox.presenter.OilCardRehargeApplyPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class OilCardRehargeApplyPresenterlImp implements OilCardRehargeApplyPresenter, Callback<String> {
    private OilCardRehargeApplyModel mModel;
    private BaseView mBaseView;

    public OilCardRehargeApplyPresenterlImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new OilCardRehargeApplyModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        // The indicator is hidden before any parsing, so it goes away even when decoding or
        // parsing fails.
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));//Base64解码

                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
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
        // A network failure leaves the view's data untouched; only the fixed message is shown.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void oilCardRehargeApply(String oilCardNumber, float amount) {
        mBaseView.showLoading();//显示进度条
        // Object values keep the float as a JSON number; for example, 50.5f is written by Gson as
        // 50.5.
        HashMap<String, Object> map = new HashMap<>();
        map.put("oilCardNumber", oilCardNumber);
        map.put("amount", amount);
        Gson gson = new Gson();
        String json = gson.toJson(map);//请求数据

        String eds = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));//Base64编码
        mModel.oilCardRechargeApply(eds, this);
    }
}
