/*
 * Collects six loan-application fields into a map, serializes it to JSON with Gson, Base64-encodes
 * it and sends it through SmallTreasuryLoanModelImp, passing this object as the Retrofit callback.
 * The reply arrives in onResponse, which decodes the Base64 body and parses it as a Bean. Result 0
 * sends the string "applyFail" through setData, and result 1 sends the parsed Bean itself.
 * onFailure covers transport errors with a fixed message. The loading indicator is shown when the
 * request starts and hidden in both callbacks.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.SubmitLoanApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class SubmitLoanApplyPressentImp implements SubmitLoanApplyPre, Callback<String> {
    private BaseView mBaseView;
    private SmallTreasuryLoanModelImp modelImp;
    private Gson gson;

    public SubmitLoanApplyPressentImp(BaseView baseView) {
        mBaseView = baseView;
        modelImp = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void SubmitLoanApply(String name, String mobile, String company, String carsNum, String applyAmount, String purpose) {
        mBaseView.showLoading();
        // HashMap keeps no key order, so the order of fields in the JSON is unspecified and the
        // server has to read them by name.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("company", company);
        params.put("cars_num", carsNum);
        params.put("apply_amount", applyAmount);
        params.put("purpose", purpose);

        gson = new Gson();
        String bean = gson.toJson(params);
        // Base64.DEFAULT wraps lines every 76 characters and appends a newline, so a 30-byte JSON
        // text becomes 40 Base64 characters plus that newline.
        String s = new String(Base64.encode(bean.getBytes(), Base64.DEFAULT));
        modelImp.submitLoanApply(s, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String t = response.body();
            Gson gson = new Gson();
            // TextUtils.isEmpty is true for both a null body and an empty one, so either goes to
            // showReturnError.
            if (!TextUtils.isEmpty(t)) {
                String res = new String(Base64.decode(t.getBytes(), Base64.DEFAULT));
                Log.e("SubmitLoanApply", res);
                Bean bean = gson.fromJson(res, Bean.class);
                // Result codes other than 0 and 1 match no case, so the view gets nothing beyond
                // the hidden loading indicator.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.setData("applyFail");
                        break;
                    case 1:
                        if (bean != null) {
                            mBaseView.setData(bean);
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
}
