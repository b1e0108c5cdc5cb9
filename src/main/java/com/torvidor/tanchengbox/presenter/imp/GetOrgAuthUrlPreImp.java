/*
 * Requests an authorization URL reply for a card and company through GetOrgAuthUrlModelImp and
 * hands it to a BaseView. getOrgAuthUrl shows loading, serializes card_id and companyName to JSON,
 * Base64-encodes them and sends them with this object as the Retrofit callback. onResponse and
 * onFailure both hide the loader. The reply is parsed once as a generic Bean. On success that same
 * Bean is passed to setData for the view to read its contents.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetOrgAuthUrlModel;
import com.torvidor.tanchengbox.model.imp.GetOrgAuthUrlModelImp;
import com.torvidor.tanchengbox.presenter.GetOrgAuthUrlPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetOrgAuthUrlPreImp implements GetOrgAuthUrlPre, Callback<String> {

    private GetOrgAuthUrlModel mModel;
    private BaseView mBaseView;

    public GetOrgAuthUrlPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new GetOrgAuthUrlModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String json = response.body();
            // An empty body leaves the view with only the hideLoading above. No return error is
            // shown.
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("authUrl",data);

                Gson gson = new Gson();
                Bean bean = gson.fromJson(data, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        // String.valueOf does not throw on a null info. It shows the text "null",
                        // where a direct toString call would throw.
                        mBaseView.showError(String.valueOf(bean.getInfo()));
                        break;
                    case 1:
                        // The whole Bean is passed on, and the view reads the URL from it.
                        mBaseView.setData(bean);
                        break;
                }
            }
        } catch (Exception e) {
            // Bad Base64, malformed JSON or a null Bean end here. The trace is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getOrgAuthUrl(String card_id, String companyName) {
        mBaseView.showLoading();
        HashMap map = new HashMap<>();
        map.put("card_id", card_id);
        // Both values go into one object, for example {"card_id":"88","companyName":"A"}. Key
        // order follows HashMap iteration.
        map.put("companyName", companyName);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Flag 0 is Base64.DEFAULT, so the parameter string may contain line breaks.
        String parms = new String(Base64.encode(json.getBytes(), 0));
        mModel.getOrgAuthUrl(parms, this);
    }
}
