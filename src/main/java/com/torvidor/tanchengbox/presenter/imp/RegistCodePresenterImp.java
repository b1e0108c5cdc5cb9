/*
 * Requests a registration code for a phone number through LoginModelImp and reports the server's
 * reply to the view. getRegistCode sends {"phone": ...} as Base64-encoded JSON, with this object
 * as the callback. onResponse decodes the reply and parses it as Bean. Result 0 goes to showError,
 * and result 1 goes to setData with the Bean itself. The loading indicator is never shown here,
 * yet the exception path hides it.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.RegistCodePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RegistCodePresenterImp implements RegistCodePresenter,Callback<String> {

    private BaseView mBaseView;
    private LoginModel mModel;

    public RegistCodePresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)) {
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                // The log tag addCarInfo is also used by RegistPresenterImp, so these log lines
                // cannot be told apart by tag alone.
                Log.e("addCarInfo", data);
                Bean bean = gson.fromJson(data, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0://失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1://成功
                        mBaseView.setData(bean);
                        break;
                }
            }else {
                // An empty or null body gets showReturnError, with no hideLoading before it.
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Unlike onResponse's exception path, this does not call hideLoading.
        mBaseView.showError("网络异常，请稍后重试");
    }


    @Override
    public void getRegistCode(String phone) {
        //得到网路访问的所有参数,一般也是封装的
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        Gson gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(Base64.encode(args.getBytes(), Base64.DEFAULT));
        mModel.getRegistCode(reqStr,this);
    }
}
