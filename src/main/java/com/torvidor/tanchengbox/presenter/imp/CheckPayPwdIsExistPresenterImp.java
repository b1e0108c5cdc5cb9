/*
 * Asks whether an account already has a pay password and hands the answer to the view.
 * checkIsExistPayPsw shows loading and sends the account under userAccount as Base64-encoded JSON
 * through LoginModel.checkPayPwdIsExist. This presenter receives the reply as the Retrofit
 * callback. The reply is Base64-decoded and its result code read from a Bean. On code 1 the same
 * text is parsed into PayPwdIsExistBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.CheckPayPwdIsExistPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.PayPwdIsExistBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class CheckPayPwdIsExistPresenterImp implements CheckPayPwdIsExistPre,Callback<String> {
    private BaseView mBaseView;
    private LoginModel mModel;
    public CheckPayPwdIsExistPresenterImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new LoginModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        // The indicator is hidden before any parsing, so the branches below and the catch all
        // leave it off, including for unexpected result codes.
        mBaseView.hideLoading();
        try {
            String content = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(content)) {
                // new String(decode) uses the platform default charset, which is UTF-8 on Android,
                // so non-ASCII text decodes correctly only if the server sent UTF-8.
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String decodeData = new String(decode);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        PayPwdIsExistBean payPwdIsExistBean=gson.fromJson(decodeData, PayPwdIsExistBean.class);
                        mBaseView.setData(payPwdIsExistBean);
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
    public void checkIsExistPayPsw(String account) {
        mBaseView.showLoading();
        HashMap<String,String> map = new HashMap<>();
        map.put("userAccount", account);
        Gson gson=new Gson();
        String json = gson.toJson(map);
        String body=new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.checkPayPwdIsExist(body,this);
    }
}
