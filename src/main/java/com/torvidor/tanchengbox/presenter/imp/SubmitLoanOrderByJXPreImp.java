/*
 * Submits a loan order carrying an amount, a pay type and a card number. The fields go into a map,
 * become JSON through Gson, are Base64-encoded and are handed to JXWhiteStripModelImp with this
 * object as the Retrofit callback. onResponse decodes the body and reads it twice: first as a Bean
 * to check the result code, then, on code 1, as a SureLoanBean that is passed to setData. Code 0
 * shows the server's info text as an error, an empty body shows the return error, and onFailure
 * reports a network error with a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JXWhiteStripModel;
import com.torvidor.tanchengbox.model.imp.JXWhiteStripModelImp;
import com.torvidor.tanchengbox.presenter.SubmitLoanOrderFromJXPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SureLoanBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class SubmitLoanOrderByJXPreImp implements SubmitLoanOrderFromJXPre, Callback<String> {
    private JXWhiteStripModel mModel;
    private BaseView mBaseView;

    public SubmitLoanOrderByJXPreImp(BaseView baseView) {
        mBaseView = baseView;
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
                Log.e("submitLoanOrderByJX", res);
                // This parse into the generic Bean only reads the result code and info; on success
                // the detailed SureLoanBean is built again from the same decoded text.
                Bean bean = gson.fromJson(res, Bean.class);
                // Codes other than 0 and 1 reach no case, so nothing is shown beyond the hidden
                // indicator.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        SureLoanBean sureLoanBean = gson.fromJson(res, SureLoanBean.class);
                        if (sureLoanBean != null) {
                            mBaseView.setData(sureLoanBean);
                        }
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
    public void submitLoanOrderFromJX(String loanAmount, String iousPayType, String iousPayCardNum) {
        mBaseView.showLoading();
        // The keys mix loan_amount with iousPayType and iousPayCardNum, and they must match what
        // the server reads, so keep them exactly as written.
        Map<String, String> params = new HashMap<>();
        params.put("loan_amount", loanAmount);
        params.put("iousPayType", iousPayType);
        params.put("iousPayCardNum", iousPayCardNum);
        Gson gson = new Gson();
        String bean = gson.toJson(params);
        // Base64.DEFAULT adds line breaks every 76 characters and a final newline, so the payload
        // sent to the model ends in a newline.
        String s = new String(Base64.encode(bean.getBytes(), Base64.DEFAULT));
        mModel.submitLoanOrderFromJX(s, this);
    }
}
