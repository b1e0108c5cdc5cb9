/*
 * Sends a charge request for a loan amount. lousSuccessAndCharge puts the amount, pay type, pay
 * card number and order number into a map, serialises it to JSON, Base64-encodes it and sends it
 * through a JXWhiteStripModelImp, with this object as the Retrofit callback. onResponse decodes
 * the Base64 reply and reads it only as a generic Bean. On code 1 that Bean goes to the view as
 * is; on code 0 its info text is passed to showError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JXWhiteStripModel;
import com.torvidor.tanchengbox.model.imp.JXWhiteStripModelImp;
import com.torvidor.tanchengbox.presenter.LousSuccessAndChargePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class LousSuccessAndChargePreImp implements LousSuccessAndChargePre, Callback<String> {

    private BaseView mBaseView;
    private JXWhiteStripModel mModel;

    public LousSuccessAndChargePreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new JXWhiteStripModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Bean bean = null;
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String msg = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));

                Log.e("lousSuccess", msg);
                bean = gson.fromJson(msg, Bean.class);
                switch (bean.getResult()) {
                    case 1: //成功后返回的结果
                        mBaseView.setData(bean);
                        break;
                    case 0: //失败的时候返回的code
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            } else {
                // An empty body, like any decode or parse error caught below, ends without a data
                // call to the view.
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

    @Override
    public void lousSuccessAndCharge(String
                                             loan_amount, String iousPayType, String iousPayCardNum, String orderNo) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();

        map.put("loan_amount", loan_amount);

        map.put("iousPayType", iousPayType);

        map.put("iousPayCardNum", iousPayCardNum);

        // The orderNo parameter is sent under the key order_no, while the other keys match their
        // parameter names.
        map.put("order_no", orderNo);

        Gson gson = new Gson();
        String s = gson.toJson(map);
        // The JSON is logged before encoding, and s is then reused to hold the Base64 form that
        // the model receives.
        Log.e("lousSuccessAndCharge", "" + s);
        s = new String(Base64.encode(s.getBytes(), Base64.DEFAULT));
        mModel.lousSuccessAndCharge(s, this);

    }
}
