/*
 * Verifies the SMS code for a login-password reset and passes the result to the view.
 * checkResetPwdCode shows loading and sends the code and customer_code as Base64-encoded JSON
 * through LoginModel.checkResetPwdCode. The reply comes back to this presenter's onResponse or
 * onFailure. The decoded reply's result code selects either showError with the server's info or
 * setData with a CheckResetPwdBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.CheckResetLoginPwdCodePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CheckResetPwdBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class CheckResetPwdCodePresenterImp implements CheckResetLoginPwdCodePresenter,Callback<String>{
    private BaseView mBaseView;
    private LoginModel mModel;

    public CheckResetPwdCodePresenterImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new LoginModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String content = response.body();
            Gson gson = new Gson();
            // Empty or null bodies go to showReturnError. A non-empty body that fails to decode or
            // parse ends in the catch with no message shown.
            if (!TextUtils.isEmpty(content)) {
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String decodeData = new String(decode);
                Log.e("addCarInfo",decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The same decoded text is parsed again into CheckResetPwdBean, so its
                        // fields come from the same JSON object that carried the result code.
                        CheckResetPwdBean entity=new Gson().fromJson(decodeData, CheckResetPwdBean.class);
                        mBaseView.setData(entity);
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
    public void checkResetPwdCode(String code, String customer_code) {
        mBaseView.showLoading();
        // Both values travel in one JSON object, which is then Base64-encoded. For example, code
        // 1234 and customer_code C1 give {"printCode":"1234","customer_code":"C1"}, with key order
        // following HashMap iteration.
        HashMap<String,String> map = new HashMap<>();
        map.put("printCode", code);
        map.put("customer_code", customer_code);
        Gson gson=new Gson();
        String json = gson.toJson(map);
        String body=new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.checkResetPwdCode(body,this);
    }
}
