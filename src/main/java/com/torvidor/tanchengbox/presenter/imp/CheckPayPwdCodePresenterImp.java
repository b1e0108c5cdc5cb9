/*
 * Verifies an SMS code sent for setting the pay password and passes the outcome to the view.
 * checkPayPwdCode shows loading and sends the code under the key printCode as Base64-encoded JSON
 * through LoginModel.checkSmsCodeforSetPayPsw. The reply comes back to onResponse or onFailure on
 * this same object. On result 1 the decoded JSON becomes a CheckPayPwdCodeBean. On result 0 the
 * server's info text is shown as an error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.CheckPayPwdCodePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdCodeBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class CheckPayPwdCodePresenterImp implements CheckPayPwdCodePre,Callback<String> {
    private BaseView mBaseView;
    private LoginModel mModel;
    public CheckPayPwdCodePresenterImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new LoginModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String content = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(content)) {
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String decodeData = new String(decode);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        CheckPayPwdCodeBean checkPayPwdCodeBean=gson.fromJson(decodeData, CheckPayPwdCodeBean.class);
                        mBaseView.setData(checkPayPwdCodeBean);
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
    public void checkPayPwdCode(String code) {
        mBaseView.showLoading();
        HashMap<String,String> map = new HashMap<>();
        map.put("printCode", code);
        Gson gson=new Gson();
        String json = gson.toJson(map);
        String body=new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.checkSmsCodeforSetPayPsw(body,this);
    }
}
