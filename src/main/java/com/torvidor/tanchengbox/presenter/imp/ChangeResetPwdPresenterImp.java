/*
 * Sends a login-password change request and reports the server's verdict to the view. changePwd
 * shows loading and packs the account, old password and new password into a JSON map. It
 * Base64-encodes the map and hands it to LoginModel, with this object as the callback. onResponse
 * hides loading, Base64-decodes the reply and reads the result code from a Bean. It then forwards
 * either the server's info text as an error or the whole Bean as data.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.ChangeLoginPwdPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class ChangeResetPwdPresenterImp implements ChangeLoginPwdPresenter,Callback<String> {
    private BaseView mBaseView;
    private LoginModel mModel;

    public ChangeResetPwdPresenterImp(BaseView baseView){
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
                Log.e("addCarInfo",decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                // Only codes 0 and 1 reach the view. A null Bean or a null info throws, lands in
                // the catch, and the user gets no message.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(bean);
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
    public void changePwd(String userAccount, String oldPwd, String newPwd) {
        mBaseView.showLoading();
        HashMap<String,String> map = new HashMap<>();
        map.put("userAccount", userAccount);
        map.put("oldPsw", oldPwd);
        map.put("newPsw", newPwd);
        Gson gson=new Gson();
        String json = gson.toJson(map);
        // Base64.DEFAULT breaks the output into lines of 76 characters ending in a newline, so a
        // long body string contains line breaks.
        String body=new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.changePwd(body,this);
    }
}
