/*
 * Logs the user out. loginOut shows loading, calls clearSession on a LoginModelImp and then sends
 * the logout request, with this object as the Retrofit callback.
 */
package com.torvidor.tanchengbox.presenter.imp;

import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.LoginOutPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;

import retrofit2.Callback;
import retrofit2.Response;

public class LoginOutPresenterImp implements LoginOutPresenter, Callback<String> {

    private BaseView mBaseView;
    private LoginModel mModel;

    public LoginOutPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // The body is read but not examined, so the view gets the string 成功 whatever the
            // server returned.
            mBaseView.setData("成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void loginOut() {
        mBaseView.showLoading();
        // clearSession runs before the request is sent, so it has already run even if the request
        // then fails.
        mModel.clearSession();
        mModel.loginOut(this);
    }
}
