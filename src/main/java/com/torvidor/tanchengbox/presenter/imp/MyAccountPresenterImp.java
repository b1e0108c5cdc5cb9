/*
 * Loads the current user's account information and shows it through a BaseView. getAccountInfo
 * shows loading and calls the account model with no parameters, passing this object as callback.
 * onResponse hides loading, Base64-decodes the body and reads it as a Bean to test result. When
 * result is 1, it parses the same text again as Account for setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.MyAccountModel;
import com.torvidor.tanchengbox.model.imp.MyAccountModelImp;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.Bean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的账户
 */

public class MyAccountPresenterImp implements MyAccountPresenter, Callback<String>{
    /**
     * The model is created at field initialization, so it exists before the constructor assigns
     * the view.
     */
    private MyAccountModel mModel = new MyAccountModelImp();
    private BaseView mBaseView;

    public MyAccountPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void onResponse(final Response<String> response) {
        mBaseView.hideLoading();
        try{
            String s = response.body();
            Gson gson = new Gson();
                if (!TextUtils.isEmpty(s)) {
                    String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                    Log.e("Account", decodeData);
                    Bean bean1 = gson.fromJson(decodeData, Bean.class);
                    int result1 = bean1.getResult();
                    // Result 0 only shows the server's info; the view gets no setData call in that
                    // case.
                    switch (result1){
                        case 0:
                            mBaseView.showError(bean1.getInfo().toString());
                            break;
                        case 1:
                            Account bean = gson.fromJson(decodeData, Account.class);
                            mBaseView.setData(bean);
                            break;
                    }

                } else {
                    mBaseView.showReturnError();
                }

        } catch (Exception e) {
            // A second hideLoading for decode or parse errors; loading was already hidden on
            // entry.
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
    public void getAccountInfo() {
        mBaseView.showLoading();
        mModel.getAccountInfo(this);
    }

}
