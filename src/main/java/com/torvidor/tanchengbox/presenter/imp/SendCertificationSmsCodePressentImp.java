/*
 * Requests an SMS verification code for a phone number. sendCertificationSmsCode shows the loading
 * indicator, Base64-encodes a one-key JSON object and passes it to a SmallTreasuryLoanModelImp
 * with this object as callback. onResponse decodes the reply and hands the whole
 * SendCertificationSmsCodeBean to the view; no result code is checked here. onFailure shows a
 * fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.SendCertificationSmsCodePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.SendCertificationSmsCodeBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SendCertificationSmsCodePressentImp implements SendCertificationSmsCodePre, Callback<String> {
    private final SmallTreasuryLoanModelImp modelImp;
    private final BaseView mBaseView;
    private Gson gson;

    public SendCertificationSmsCodePressentImp(BaseView baseView) {
        mBaseView = baseView;
        modelImp = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void sendCertificationSmsCode(String phone) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        gson = new Gson();
        // With one key the JSON has a fixed shape. For example, phone "123" gives {"phone":"123"},
        // which is then Base64-encoded with the default flag, so the output ends in a newline.
        String s = gson.toJson(map);
        String s1 = new String(Base64.encode(s.getBytes(), 0));
        modelImp.sendCertificationSmsCode(s1,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // This local Gson shadows the field that sendCertificationSmsCode assigns.
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)){
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                Log.e("sendCertificationSmsCod", s1);
                SendCertificationSmsCodeBean bean = gson.fromJson(s1, SendCertificationSmsCodeBean.class);
                // Gson returns null for empty text or a JSON null, and that case shows the generic
                // return error rather than passing null to the view.
                if (bean != null) mBaseView.setData(bean);
                else mBaseView.showReturnError();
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
}
