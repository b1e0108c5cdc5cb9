/*
 * Logs a user in and also sends client details. loginSimple hashes the password with
 * MethodUtils.mmd5, adds visit way, version name and mobile info to the map, serialises it to JSON
 * and Base64-encodes it. It then calls clearSession on a LoginModelImp before sending the request,
 * with this object as the Retrofit callback. onResponse decodes the reply, checks the result code
 * through a generic Bean, and hands the view a User on 1 or an ErrorBean on 0. A network failure
 * shows a fixed message and then calls setData(null).
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.LoginSimplePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.User;
import com.torvidor.tanchengbox.utils.MethodUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class LoginSimplePresenterImp implements LoginSimplePresenter, Callback<String> {

    private BaseView mBaseView;
    private LoginModel mModel;

    public LoginSimplePresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Bean bean = null;
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String msg = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));

                Log.e("loginSimple", msg);

                bean = gson.fromJson(msg, Bean.class);
                // A code other than 1 or 0 matches no case, so the view receives none of User,
                // ErrorBean or null and gets no data call.
                switch (bean.getResult()) {
                    case 1: //成功后返回的结果

                        User chickerBean = gson.fromJson(msg, User.class);
                        mBaseView.setData(chickerBean);
                        break;
                    case 0: //失败的时候返回的code

                        ErrorBean errorBean = gson.fromJson(msg, ErrorBean.class);
                        mBaseView.setData(errorBean);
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
        Log.e("tag", t.getMessage());
        mBaseView.setData(null);
    }

    @Override
    public void loginSimple(String userName, String password, String visitWay, String versionName, String mobileInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        password = MethodUtils.mmd5(password);
        map.put("password", password);

        map.put("visitWay", visitWay);

        map.put("versionName", versionName);

        map.put("mobileInfo", mobileInfo);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        // clearSession runs after the payload is built and before the request goes out, so it has
        // already run even if the request later fails.
        mModel.clearSession();
        mModel.loginSimple(s, this);
    }
}
