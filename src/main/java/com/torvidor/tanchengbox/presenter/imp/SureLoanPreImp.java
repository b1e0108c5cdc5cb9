/*
 * Confirms a loan amount through JXWhiteStripModel. sureLoan shows the loading indicator, wraps
 * the amount in a one-key JSON object, Base64-encodes it and sends it with this object as the
 * callback. onResponse hides the indicator, decodes the reply and reads the result code from a
 * Bean. On 1 it parses the same text again as a SureLoanBean for setData, and on 0 it shows the
 * server's info. Empty bodies trigger showReturnError, and transport failures show a fixed
 * message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JXWhiteStripModel;
import com.torvidor.tanchengbox.model.imp.JXWhiteStripModelImp;
import com.torvidor.tanchengbox.presenter.SureLoanPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SureLoanBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class SureLoanPreImp implements SureLoanPre, Callback<String> {
    private BaseView mBaseView;
    private JXWhiteStripModel mModel;

    public SureLoanPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new JXWhiteStripModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String t = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(t)) {
                String res = new String(Base64.decode(t.getBytes(), Base64.DEFAULT));
                Log.e("sureLoan", res);
                Bean bean = gson.fromJson(res, Bean.class);
                // Result codes other than 0 and 1 match no case, so the view receives nothing.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        SureLoanBean loanBean = gson.fromJson(res, SureLoanBean.class);
                        mBaseView.setData(loanBean);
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
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void sureLoan(String amount) {
        mBaseView.showLoading();
        // The amount stays a String inside a Map<String, Object>, so Gson writes it quoted: "5"
        // becomes {"amount":"5"}. That is 14 bytes, which encode to 20 Base64 characters plus the
        // newline that Base64.DEFAULT appends.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        String content = new Gson().toJson(params);
        String s = new String(Base64.encode(content.getBytes(), Base64.DEFAULT));
        mModel.sureLoan(s, this);
    }
}
