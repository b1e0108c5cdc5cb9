/*
 * Loads the details of one oil card and hands them, or null, to the view. oilCardDetail sends only
 * the card number, as Base64-encoded JSON, through the detail model with this object as the
 * callback, and it shows no loading indicator. onResponse decodes the reply, reads its result code
 * and, on result 1, parses the same JSON again as OilCardDetailBean. onFailure shows the network
 * message and clears the view with null.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardDetailModel;
import com.torvidor.tanchengbox.model.imp.OilCardDetailModelImp;
import com.torvidor.tanchengbox.presenter.OilCardDetailPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OilCardDetailBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class OilCardDetailPresenterImp implements OilCardDetailPresenter, Callback<String> {
    private OilCardDetailModel mModel;
    private BaseView mBaseView;

    public OilCardDetailPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new OilCardDetailModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        // Neither the success path nor result 0 calls hideLoading here; only the exception path
        // does.
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));       //Base64解码

                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        OilCardDetailBean oilCardDetailBean = gson.fromJson(json, OilCardDetailBean.class);
                        // A null parse leaves the view unchanged rather than clearing it, unlike
                        // result 0 and onFailure, which both pass null.
                        if (oilCardDetailBean != null) {
                            mBaseView.setData(oilCardDetailBean);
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
        mBaseView.showError("网络异常，请稍后重试");
        mBaseView.setData(null);
    }

    @Override
    public void oilCardDetail(String oilCardNumber) {
        // The request is a one-key JSON object such as {"oilCardNumber":"123"} before Base64
        // encoding.
        HashMap<String, String> map = new HashMap<>();
        map.put("oilCardNumber", oilCardNumber);
        Gson gson = new Gson();
        String json = gson.toJson(map);

        String eds = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));//Base64编码
        mModel.oilCardDetail(eds, this);
    }
}
