/*
 * Submits an oil-card application for a vehicle and reports either success or the server's error
 * to the view. oilCardApply shows the loading indicator and builds a flat map of eight string
 * fields. It then serialises the map with Gson, Base64-encodes the JSON and sends it through the
 * oil model with this object as the callback. onResponse hides the indicator, decodes the Base64
 * reply and checks only its result code. On success the view receives a fixed success string
 * rather than a parsed object.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilModel;
import com.torvidor.tanchengbox.model.imp.OilModelImp;
import com.torvidor.tanchengbox.presenter.OilCardApplyPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class OilCardApplyPresenterImp implements OilCardApplyPresenter, Callback<String> {
    private OilModel mModel;
    private BaseView mBaseView;

    public OilCardApplyPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new OilModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));

                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // No payload is parsed on success, so the view only gets this constant
                        // string and never a bean.
                        mBaseView.setData("成功");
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
    public void oilCardApply(String lpn, String oilSupplyCom, String oilCardPwd, String remindPhone, String limitOil, String oilAmountLimit, String oilAmountPerDay, String oilCountPerDay) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        map.put("oilSupplyCom", oilSupplyCom);
        map.put("oilCardPwd", oilCardPwd);
        map.put("remindPhone", remindPhone);
        map.put("limitOil", limitOil);
        // The three optional limits are normalised so that a null or empty argument is always sent
        // as an empty string. With a default Gson, a null map value would drop the key from the
        // JSON instead. The five fields above are passed exactly as given.
        if (!TextUtils.isEmpty(oilAmountLimit)) {
            map.put("oilAmountLimit", oilAmountLimit);
        } else {
            map.put("oilAmountLimit", "");
        }
        if (!TextUtils.isEmpty(oilAmountPerDay)) {
            map.put("oilAmountPerDay", oilAmountPerDay);
        } else {
            map.put("oilAmountPerDay", "");
        }
        if (!TextUtils.isEmpty(oilCountPerDay)) {
            map.put("oilCountPerDay", oilCountPerDay);
        } else {
            map.put("oilCountPerDay", "");
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);//请求数据
        // Base64.DEFAULT wraps long output and ends it with a newline, so the encoded text handed
        // to the model can contain line breaks.
        String eds = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));//Base64编码
        mModel.getOilCardApply(eds, this);
    }
}
