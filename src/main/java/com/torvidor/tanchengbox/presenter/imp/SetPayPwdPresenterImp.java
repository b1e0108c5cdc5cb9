/*
 * Sets a new payment password through LoginModelImp. setPayPwd shows the loading indicator, puts
 * the password into a one-key JSON object, Base64-encodes it and sends it with this object as
 * callback. onResponse hides the indicator, then decodes and parses the reply into a Bean. On
 * result 1 it sends the view a fixed confirmation string, and on 0 it shows the Bean's info text.
 * onFailure shows a fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.SetPayPwdPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SetPayPwdPresenterImp implements SetPayPwdPre, Callback<String> {
    private BaseView mBaseView;
    private LoginModel mModel;

    public SetPayPwdPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // Decoding and parsing happen in one expression, so the decoded reply is never
                // logged. Invalid Base64 or JSON throws into the catch below.
                Bean bean = gson.fromJson(new String(Base64.decode(s.getBytes(), 0)), Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 1:
                        // On success the view gets a fixed confirmation string, not the Bean, so
                        // no reply data reaches it.
                        mBaseView.setData("支付密码设置完成");
                        break;
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // Other result codes fall through without any view call beyond the
                        // hideLoading above.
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
    public void setPayPwd(String newPayPsw) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        // The password is sent inside the Base64-encoded JSON under the key newPayPsw.
        // LoginModelImp.setPayPsw carries it.
        map.put("newPayPsw",newPayPsw);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        String s1 = new String(Base64.encode(s.getBytes(), 0));
        mModel.setPayPsw(s1,this);

    }
}
