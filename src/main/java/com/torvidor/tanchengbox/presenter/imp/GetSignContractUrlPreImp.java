/*
 * Requests a sign-contract URL through GetSignContractUrlModel and passes the server reply to a
 * BaseView. getSignContractUrl shows loading, puts memberId under card_id and companyName under
 * companyName, Base64-encodes the JSON and passes this presenter as the callback. onResponse hides
 * loading, decodes the body and parses it only as the generic Bean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetSignContractUrlModel;
import com.torvidor.tanchengbox.model.imp.GetSignContractUrlModelImp;
import com.torvidor.tanchengbox.presenter.GetSignContractUrlPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetSignContractUrlPreImp implements GetSignContractUrlPre, Callback<String> {

    private BaseView mBaseView;
    public GetSignContractUrlModel mModel;

    public GetSignContractUrlPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new GetSignContractUrlModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // An empty body skips everything, and the view only sees loading hidden.
            if (!TextUtils.isEmpty(s)) {
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("signContractUrl", s);
                Gson gson = new Gson();
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        // String.valueOf turns a missing info into the text "null" instead of
                        // throwing, so result 0 reaches showError even without info.
                        mBaseView.showError(String.valueOf(bean.getInfo()));
                        break;
                    case 1:
                        // Success passes the generic Bean itself, so the view receives no narrower
                        // type.
                        mBaseView.setData(bean);
                        break;
                    default:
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
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getSignContractUrl(String memberId, String companyName) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("card_id", memberId);
        map.put("companyName", companyName);
        String v = new Gson().toJson(map);
        String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
        mModel.getSignContractUrl(params, this);
    }
}
