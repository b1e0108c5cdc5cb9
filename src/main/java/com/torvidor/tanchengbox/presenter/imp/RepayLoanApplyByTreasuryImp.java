/*
 * Submits a repayment request built from lpn and amount and reports the outcome to a BaseView.
 * repayLoanApplyByTreasury shows the loading indicator, packs both values into JSON,
 * Base64-encodes it and passes it to the treasury loan model with this object as callback.
 * onResponse hides the indicator first, then decodes the body and routes on its result: 0 shows
 * the server's info as an error and 1 hands the parsed Bean to the view. onFailure also hides the
 * indicator before showing a fixed network-error message, so both callback paths clear what the
 * request started.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.RepayLoanApplyByTreasuryPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RepayLoanApplyByTreasuryImp implements RepayLoanApplyByTreasuryPre, Callback<String> {

    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public RepayLoanApplyByTreasuryImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        // Hidden before parsing, so the indicator goes away even for an empty body or a result
        // other than 0 or 1.
        mBaseView.hideLoading();
        try {
            Gson gson = new Gson();
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {

                byte[] decode = Base64.decode(body.getBytes(), Base64.DEFAULT);
                String json = new String(decode);
                // The decoded JSON is logged at error level in readable form.
                Log.e("addCarInfo", json);
                Bean bean = gson.fromJson(json, Bean.class);
                // Any result besides 0 and 1 produces no further view call.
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
            // Reached on malformed Base64, a body that is not a Bean, or a null info; hideLoading
            // then runs a second time after the call at the top.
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
    public void repayLoanApplyByTreasury(String lpn, String amount) {

        mBaseView.showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        // Both values travel as JSON strings: lpn "A1" and amount "100" give
        // {"lpn":"A1","amount":"100"}, in whatever key order the HashMap yields.
        map.put("amount", amount);

        String toJson = new Gson().toJson(map);

        // Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline into the
        // text sent to the model.
        String s = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));
        mModel.repayLoanApplyByTreasury(s, this);

    }
}
