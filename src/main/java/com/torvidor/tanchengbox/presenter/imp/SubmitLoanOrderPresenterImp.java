/*
 * Submits a loan order carrying only the loan amount through SmallTreasuryLoanModel and turns the
 * reply into view calls. submitLoanOrder shows the loading indicator, encodes a one-key map as
 * Base64 JSON and registers this object as the callback. onResponse hides the indicator, decodes
 * the body and checks the result code through a Bean. On code 1 it parses the text again as a
 * LoanSuccessBean for setData, and on code 0 it shows the server's info as an error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.SubmitLoanOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanSuccessBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class SubmitLoanOrderPresenterImp implements SubmitLoanOrderPre, Callback<String> {
    private SmallTreasuryLoanModel mModel;
    private BaseView mBaseView;
    private Gson gson;

    public SubmitLoanOrderPresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String t = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(t)) {
                String res = new String(Base64.decode(t.getBytes(), Base64.DEFAULT));
                // Replies for this request are logged under the tag addCarInfo, so search the logs
                // by that tag.
                Log.e("addCarInfo", res);
                Bean bean = gson.fromJson(res, Bean.class);
                // Codes other than 0 and 1 match no case, so the view is told nothing beyond
                // hideLoading.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        LoanSuccessBean loanSuccessBean = gson.fromJson(res, LoanSuccessBean.class);
                        mBaseView.setData(loanSuccessBean);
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
    public void submitLoanOrder(String loanAmount) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("loan_amount", loanAmount);
        gson = new Gson();
        String bean = gson.toJson(map);
        // Example: an amount of "500" gives {"loan_amount":"500"}, which is 21 bytes and encodes
        // to 28 Base64 characters plus the trailing newline that DEFAULT adds.
        String s = new String(Base64.encode(bean.getBytes(), Base64.DEFAULT));
        mModel.submitLoanOrder(s, this);
    }
}
