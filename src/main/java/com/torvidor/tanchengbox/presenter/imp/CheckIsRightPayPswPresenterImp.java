/*
 * Asks the server whether an entered pay password is correct and delivers the answer to the view.
 * checkPayPwdIsRight shows loading and puts the password under the key printPayPsw in a one-entry
 * JSON object. It Base64-encodes that object and passes it to LoginModel, with this presenter as
 * the Retrofit callback. The result code read from a Bean then chooses the outcome. Code 0 shows
 * an error with the server's info, and code 1 sends a CheckPayPwdIsRightBean parsed from the same
 * decoded text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.CheckPayPwdIsRightPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdIsRightBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class CheckIsRightPayPswPresenterImp implements CheckPayPwdIsRightPre,Callback<String> {
    private BaseView mBaseView;
    private LoginModel mModel;
    public CheckIsRightPayPswPresenterImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new LoginModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String content = response.body();
            Gson gson = new Gson();
            // An empty or null body is reported through showReturnError, which keeps a bad reply
            // apart from a network failure.
            if (!TextUtils.isEmpty(content)) {
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String decodeData = new String(decode);
                Log.d("checkisright", decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The decoded JSON is parsed a second time into the specific bean; the
                        // first Bean parse serves only to read the result code.
                        CheckPayPwdIsRightBean isRightBean = gson.fromJson(decodeData, CheckPayPwdIsRightBean.class);
                        mBaseView.setData(isRightBean);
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
    public void checkPayPwdIsRight(String payPsw) {
        mBaseView.showLoading();
        HashMap<String,String> map = new HashMap<>();
        map.put("printPayPsw", payPsw);
        Gson gson=new Gson();
        String json = gson.toJson(map);
        String body=new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.checkIsRightPayPsw(body,this);
    }
}
