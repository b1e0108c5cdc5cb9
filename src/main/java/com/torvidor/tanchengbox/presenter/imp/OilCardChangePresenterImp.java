/*
 * Sends an oil-card change request made of seven string fields and reports the outcome to the
 * view. oilCardChange serialises the fields into a JSON map, Base64-encodes it and passes it to
 * the change model with this object as the callback. It does not show the loading indicator
 * itself, while both callbacks hide it. onResponse decodes the reply and, on result 1, passes the
 * generic Bean itself to the view with no type-specific parse.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardChangeModel;
import com.torvidor.tanchengbox.model.imp.OilCardsChangeModelImp;
import com.torvidor.tanchengbox.presenter.OilCardChangePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class OilCardChangePresenterImp implements OilCardChangePresenter, Callback<String> {
    private OilCardChangeModel mModel;
    private BaseView mBaseView;

    public OilCardChangePresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new OilCardsChangeModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));       //Base64解码

                Gson cardGson = new Gson();
                Bean bean = cardGson.fromJson(json, Bean.class);
                int result = bean.getResult();
                // Result 0 shows the server's info text without clearing the view's data. Any code
                // other than 0 or 1 matches no case and is ignored.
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

    @Override
    public void oilCardChange(String oilCardNumber, String changeChoice, String oldPwd, String newPwd, String oldVehicle, String newVehicle, String remark) {
        // All seven fields are sent as given, with no check or default for empty values.
        HashMap<String, String> map = new HashMap<>();
        map.put("oilCardNumber", oilCardNumber);
        map.put("changeChoice", changeChoice);
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        map.put("oldVehicle", oldVehicle);
        map.put("newVehicle", newVehicle);
        map.put("remark", remark);
        Gson gson = new Gson();
        String json = gson.toJson(map);//请求数据
        String eds = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));//Base64编码
        mModel.oilCardChange(eds, this);
    }
}
