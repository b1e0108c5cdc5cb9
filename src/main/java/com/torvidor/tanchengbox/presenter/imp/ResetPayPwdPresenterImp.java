/*
 * Resets the payment password with printCode and a new password and tells a BaseView the outcome.
 * resetPayPwd shows loading, writes both values into JSON, Base64-encodes it and sends it through
 * LoginModel.resetPayPwd with this object as callback. onResponse hides loading, decodes the reply
 * and reads a Bean: result 0 shows its info as an error. Result 1 passes the view a fixed success
 * String rather than the Bean. Code on the view side that receives setData from this presenter
 * therefore gets a String.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.ResetPayPwdPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ResetPayPwdPresenterImp implements ResetPayPwdPresenter, Callback<String> {
    private BaseView mBaseView;
    private LoginModel mModel;

    public ResetPayPwdPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            Gson gson = new Gson();
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
                // Decoding and conversion happen in one step; malformed Base64 throws into the
                // catch.
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));

                Bean bean = gson.fromJson(json, Bean.class);
                // Results other than 0 and 1 bring no further view call.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // Nothing from the server's success reply reaches the view, only this
                        // fixed text.
                        mBaseView.setData("重置成功");
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Catches decode and parse failures and a null info on result 0.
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
    public void resetPayPwd(String printCode, String newPayPwd) {
        mBaseView.showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("printCode", printCode);
        // The server sees only the key "newPayPsw", whatever the parameter is called.
        map.put("newPayPsw", newPayPwd);

        String toJson = new Gson().toJson(map);

        // Base64.DEFAULT wraps the encoded text at 76 characters and appends a newline.
        String s = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));
        mModel.resetPayPwd(s, this);
    }
}
