/*
 * Requests a loan increase. increaseLoan shows loading and calls the model with no parameters,
 * passing this object as callback. onResponse hides loading and decodes the Base64 body into a
 * Bean. It shows the info as an error on result 0 or passes the Bean to setData on result 1. An
 * empty body triggers showReturnError, and onFailure hides loading and shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JXWhiteStripModel;
import com.torvidor.tanchengbox.model.imp.JXWhiteStripModelImp;
import com.torvidor.tanchengbox.presenter.IncreaseLoanPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import retrofit2.Callback;
import retrofit2.Response;

public class IncreaseLoanPreImp implements IncreaseLoanPre,Callback<String>{
    private JXWhiteStripModel mModel;
    private BaseView mBaseView;

    public IncreaseLoanPreImp(BaseView baseView){
        this.mBaseView=baseView;
        mModel=new JXWhiteStripModelImp();
    }
    @Override
    public void increaseLoan() {
        mBaseView.showLoading();
        mModel.increaseLoan(this);
    }



    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            Gson gson=new Gson();
            if (!TextUtils.isEmpty(str)) {
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("increaseLoan",s);
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        // If info is null, toString throws a NullPointerException. The catch below
                        // handles it, and no message is shown.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:        //成功
                        mBaseView.setData(bean);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Repeats the hideLoading call from the start of the method, then only prints the
            // exception.
            mBaseView.hideLoading();
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");

    }
}
