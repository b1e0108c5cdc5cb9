/*
 * Requests a reset code through LoginModel's getResetPwdCode and reports the reply to a BaseView.
 * getResetPwdCode shows loading and sends {"phone": value} Base64-encoded, with this presenter as
 * the callback. onResponse hides loading, decodes the reply and reads the result through Bean. On
 * success it parses the same text again as ResetPwdBean for setData, while onFailure shows a fixed
 * network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.SendResetLoginPwdCodePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ResetPwdBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetResetPwdCodePresenterImp implements SendResetLoginPwdCodePresenter, Callback<String> {

    private BaseView mBaseView;

    private LoginModel mModel;

    public GetResetPwdCodePresenterImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // 对返回的数据进行base64解码
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("addCarInfo", s);
                // 判断出返回值是否请求成功
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                // Result 0 shows the server's info text, 1 delivers the typed ResetPwdBean, and
                // other values leave the view unchanged.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        ResetPwdBean loginBean = gson.fromJson(s, ResetPwdBean.class);
                        mBaseView.setData(loginBean);
                        break;
                    default:
                        break;
                }
            } else {
                // An empty body is reported through showReturnError.
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Exceptions from parsing or a null info are only printed; loading was already hidden
            // at the top.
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
    public void getResetPwdCode(String deviceNo) {
        mBaseView.showLoading();
        HashMap<String, String> signUpMap = new HashMap<>();
        // The deviceNo argument is placed under the phone key, so callers must pass the phone
        // number here.
        signUpMap.put("phone", deviceNo);
        String v = new Gson().toJson(signUpMap);
        String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
        mModel.getResetPwdCode(params, this);
    }

}
