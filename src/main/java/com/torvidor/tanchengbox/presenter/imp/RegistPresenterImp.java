/*
 * Registers a new account and, on success, passes the returned User to the view. regist shows the
 * loading indicator and packs password, print code, phone, user name and customer name into
 * Base64-encoded JSON. It then clears the model's session before sending the request with this
 * object as the callback. onResponse hides the indicator, reads the result code through Bean and,
 * for code 1, parses the same text again as User.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.RegistPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.User;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RegistPresenterImp implements RegistPresenter,Callback<String> {

    private BaseView mBaseView;
    private LoginModel mModel;

    public RegistPresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)) {
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                Log.e("addCarInfo", data);
                Bean bean = gson.fromJson(data, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0://失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1://成功
                        // The Bean parse only supplies the result code. The User is built from the
                        // full reply text, so fields that Bean lacks are still read.
                        User loginResult = gson.fromJson(data, User.class);
                        mBaseView.setData(loginResult);
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // The indicator was hidden on entry. After an exception, the view sees only this
            // repeat call and no error message.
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
    public void regist(String password, String printCode, String phone, String userName, String customerName) {
        mBaseView.showLoading();
        //得到网路访问的所有参数,一般也是封装的
        Map<String, String> params = new HashMap<String, String>();
        params.put("password", password);
        params.put("printCode", printCode);
        params.put("phone", phone);
        params.put("userName", userName);
        params.put("customerName", customerName);
        Gson gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(Base64.encode(args.getBytes(),Base64.DEFAULT));
        // clearSession runs before regist, so the model's session is reset before the registration
        // request starts rather than after it.
        mModel.clearSession();
        mModel.regist(reqStr,this);
    }
}
