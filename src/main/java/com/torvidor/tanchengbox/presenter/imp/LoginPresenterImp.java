/*
 * Logs a user in with a name and password. login hashes the password with MethodUtils.mmd5, puts
 * both values into a map, serialises it to JSON, Base64-encodes it and sends it through a
 * LoginModelImp, with this object as the Retrofit callback. onResponse decodes the reply and reads
 * the result code through a generic Bean. Both outcomes reach the view through setData, so the
 * view tells them apart by the type it receives.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.LoginPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.UserDatasBean;
import com.torvidor.tanchengbox.utils.CrashHandlerUtil;
import com.torvidor.tanchengbox.utils.MethodUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImp implements LoginPresenter, Callback<String> {

    private BaseView mBaseView;
    private LoginModel mModel;

    public LoginPresenterImp(BaseView baseView) {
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

                Log.e("loginMsg", msg);
                CrashHandlerUtil.saveIntoFile("loginMsg:" + msg);
                bean = gson.fromJson(msg, Bean.class);
                switch (bean.getResult()) {
                    case 1: //成功后返回的结果

                        UserDatasBean chickerBean = gson.fromJson(msg, UserDatasBean.class);
                        mBaseView.setData(chickerBean);
                        break;
                    case 0: //失败的时候返回的code

                        // Code 0 is parsed from the same text as an ErrorBean and goes to setData
                        // rather than showError.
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
        // After the error message the view also gets setData(null), its third possible data value
        // beside UserDatasBean and ErrorBean.
        mBaseView.setData(null);
    }

    @Override
    public void login(String userName, String password) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        // The password parameter is overwritten with the mmd5 result before it goes into the map,
        // so the plain value is never placed in the payload.
        password = MethodUtils.mmd5(password);
        map.put("password", password);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.login(s, this);
    }
}
