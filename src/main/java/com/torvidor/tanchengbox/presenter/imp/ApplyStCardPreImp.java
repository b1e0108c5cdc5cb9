/*
 * Applies for a physical card through SutongCardModelImp. applyStCard shows the loading indicator,
 * maps name, phone, address and lpn to JSON keys of the same names, Base64-encodes the JSON and
 * hands it to the model with this object as the callback. onResponse hides the indicator and
 * decodes the reply into a generic Bean. A result of 1 goes to the view as data, 0 shows the
 * server's info, and an empty body goes to showReturnError. Exceptions are caught and printed.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.ApplyStCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 速通卡 - 申请实体卡
 */
public class ApplyStCardPreImp implements ApplyStCardPre, Callback<String> {

    private BaseView mBaseView;
    /**
     * The field is typed as the concrete SutongCardModelImp class, not a model interface, so
     * applyStCard depends on that class directly.
     */
    private SutongCardModelImp mModel;

    public ApplyStCardPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                // The decoded reply is logged under the generic tag json.
                Log.e("json", decode);
                Bean recordBean = gson.fromJson(decode, Bean.class);
                // A result of 0 calls toString on info. A null info throws into the catch below,
                // and the view gets no message. Results other than 0 or 1 show nothing.
                switch (recordBean.getResult()) {
                    case 1:
                        mBaseView.setData(recordBean);
                        break;
                    case 0:
                        mBaseView.showError(recordBean.getInfo().toString());
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // hideLoading already ran before the try, so the view sees a second call on this path.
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
    public void applyStCard(String name, String phone, String address, String lpn) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("lpn", lpn);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encode = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.applyStCard(encode, this);
    }

}
