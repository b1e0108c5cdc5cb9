/*
 * Requests a top-up of an oil card through the small-treasury loan model and reports the result to
 * the view. oilCardChargeApplyByTreasury shows the loading indicator and sends the card number and
 * a double amount as a Base64-encoded JSON object. onResponse or onFailure then finishes the
 * exchange. On result 1 the view receives the generic Bean, and on result 0 it shows the server's
 * info text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.OilCardChargeApplyByTreasuryPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class OilCardChargeApplyByTreasuryImp implements OilCardChargeApplyByTreasuryPre,Callback<String> {

    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public OilCardChargeApplyByTreasuryImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));

                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        // The info value is turned into text with toString, so a missing info
                        // field throws a NullPointerException that the catch below handles.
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
            // Decode and parse failures end here with the indicator hidden and no message shown.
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
    public void oilCardChargeApplyByTreasury(String oilCardNumber, double amount) {
        mBaseView.showLoading();
        // The map holds Object values so the amount stays a JSON number rather than a string; for
        // example, 200.0 serialises as "amount":200.0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("oilCardNumber", oilCardNumber);
        map.put("amount", amount);

        Gson gson = new Gson();
        String json = gson.toJson(map);

        String eds = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));//Base64编码
        mModel.oilCardChargeApplyByTreasury(eds, this);

    }
}
