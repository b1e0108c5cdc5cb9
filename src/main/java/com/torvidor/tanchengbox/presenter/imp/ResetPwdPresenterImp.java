/*
 * Resets the login password and reports the server's answer to a BaseView. resetPwd shows loading
 * and sends only the new password, as {"newPsw": value} Base64-encoded, through
 * LoginModel.resetPwd with this object as callback. onResponse hides loading, decodes the body,
 * logs it and parses a Bean. Result 0 shows its info as an error and result 1 passes the Bean to
 * the view. onFailure hides loading and shows a fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.presenter.ResetLoginPwdPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ResetPwdPresenterImp implements ResetLoginPwdPresenter, Callback<String> {
    private BaseView mBaseView;
    private LoginModel mModel;

    public ResetPwdPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new LoginModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        // Runs before parsing so the indicator is cleared on every response path.
        mBaseView.hideLoading();
        try {
            Gson gson = new Gson();
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {

                byte[] decode = Base64.decode(body.getBytes(), Base64.DEFAULT);
                String json = new String(decode);
                // The decoded reply is logged in readable form at error level.
                Log.e("addCarInfo", json);
                Bean bean = gson.fromJson(json, Bean.class);
                // Any result other than 0 or 1 leaves the view as it is.
                switch (bean.getResult()) {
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
            // Malformed Base64, unparsable JSON or a null info all end here.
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
    public void resetPwd(String passwordNew) {
        mBaseView.showLoading();

        Map<String, String> map = new HashMap<>();
        // The new password is the only value in the request; for "abc" the JSON is
        // {"newPsw":"abc"}.
        map.put("newPsw", passwordNew);

        String toJson = new Gson().toJson(map);

        // Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline before the
        // text goes to the model.
        String s = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));
        mModel.resetPwd(s, this);
    }
}
