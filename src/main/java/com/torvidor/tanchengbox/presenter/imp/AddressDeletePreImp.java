/*
 * Deletes one address by its id. deleteAddress shows the loading indicator, wraps the id in a
 * one-key JSON object, Base64-encodes it and hands it to the model with this object as the
 * Retrofit callback. The model's reply then arrives in onResponse or onFailure. Each of those
 * hides the indicator before it reports to the same view, so the indicator is cleared on either
 * outcome.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AddressDeleteModel;
import com.torvidor.tanchengbox.model.imp.AddressDeleteModelImp;
import com.torvidor.tanchengbox.presenter.AddressDeletePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddressDeletePreImp implements AddressDeletePre, Callback<String> {

    private BaseView mBaseView;
    private AddressDeleteModel mModel;

    public AddressDeletePreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new AddressDeleteModelImp();
    }

    @Override
    public void deleteAddress(String id) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("address_id", id);
        Gson gson = new Gson();
        String toJson = gson.toJson(map);
        // The JSON is turned into bytes with the platform charset and encoded with Android's
        // DEFAULT flags, which break long output into lines. The model receives this encoded text,
        // not the raw JSON; for id "7" the encoded payload is {"address_id":"7"}.
        String encode = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));
        mModel.deleteAddress(encode, this);

    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
                String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("deleteResult", decode);
                Gson gson = new Gson();
                Bean bean = gson.fromJson(decode, Bean.class);
                // A result of 1 passes the whole bean to the view, and 0 shows the server's info
                // text. Other result values, an empty or null body (Retrofit gives null for
                // non-success HTTP replies) and decode or parse errors only leave the indicator
                // hidden.
                switch (bean.getResult()) {
                    case 1:
                        mBaseView.setData(bean);
                        break;
                    case 0:
                        mBaseView.showError(String.valueOf(bean.getInfo()));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
