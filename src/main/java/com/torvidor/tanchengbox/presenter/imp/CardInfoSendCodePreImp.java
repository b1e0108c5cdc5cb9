/*
 * Requests a verification code for fuel card information and tells the view the outcome.
 * getSendCode shows loading and calls the login model's getOilCardInfoCode with no parameters,
 * passing this presenter as the callback. onResponse decodes a non-empty body and parses it into a
 * GetResetPayPwdCodeBean. Result 0 shows its info as an error, and result 1 passes the bean to
 * setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.CardInfoSendCodePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetResetPayPwdCodeBean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view is fixed at construction; each response updates that same view.
 */
public class CardInfoSendCodePreImp implements CardInfoSendCodePre,Callback<String> {

    private BaseView mBaseView;
    private LoginModel mModel;

    public CardInfoSendCodePreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new LoginModelImp();
    }

    @Override
    public void getSendCode() {
        mBaseView.showLoading();//显示加载中

        mModel.getOilCardInfoCode(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            // An empty or null body leaves the view with loading hidden and no message.
            if (!TextUtils.isEmpty(o)) {
                String newString = new String(Base64.decode(o.getBytes(), 0));
                Gson gson = new Gson();
                Log.e("oilCardCode", newString);
                GetResetPayPwdCodeBean bean = gson.fromJson(newString, GetResetPayPwdCodeBean.class);
                switch (bean.getResult()) {
                    case 0:
                        // toString throws on a null info, and the catch below only prints that.
                        mBaseView.showError(bean.getInfo().toString());
                        break;

                    case 1:
                        mBaseView.setData(bean);
                        break;

                    default:
                        break;
                }
            }

        } catch (Exception e) {
            // Decoding and parsing errors end here without telling the view.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载中
        mBaseView.showError("网络异常，请稍后重试");
    }
}
