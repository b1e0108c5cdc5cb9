/*
 * Sends a service-fee payment request for an lpn and an amount through PayApplyModelImp.
 * serviceFeePayApply shows the loading indicator, serializes the two values to JSON, logs it,
 * Base64-encodes it and passes it on with this object as callback. onResponse hides the indicator,
 * decodes and parses the reply into a Bean and dispatches by result code. onFailure shows a fixed
 * network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PayApplyModel;
import com.torvidor.tanchengbox.model.imp.PayApplyModelImp;
import com.torvidor.tanchengbox.presenter.ServiceFeePayApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class ServiceFeePayApplyPreImp implements ServiceFeePayApplyPre, Callback<String> {
    private BaseView mBaseView;
    private PayApplyModel mModel;
    private Gson gson;

    public ServiceFeePayApplyPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PayApplyModelImp();
        gson = new Gson();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // A malformed Base64 body makes decode throw, and control passes to the catch
                // without any message to the user.
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                Log.e("serviceFeePayApply", s1);
                Bean bean = gson.fromJson(s1, Bean.class);
                int result = bean.getResult();
                // Routing is by result code: 1 hands the Bean to the view, and 0 shows
                // bean.getInfo() as text. Other codes leave the view with only its loading
                // indicator hidden.
                switch (result) {
                    case 1:
                        if (bean != null) {
                            mBaseView.setData(bean);
                        }
                        break;
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Exceptions from decoding, parsing or the view calls all end here. The stack trace is
            // printed and no error reaches the user.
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
    public void serviceFeePayApply(String lpn, String amount) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        map.put("amount", amount);
        gson = new Gson();
        String s = gson.toJson(map);
        // The plain JSON is logged before encoding, and onResponse logs the decoded reply, so both
        // sides of the exchange appear in logcat.
        Log.e("json", s);
        String s1 = new String(Base64.encode(s.getBytes(), 0));
        // The payload is Base64 of the JSON with the DEFAULT flag, so it contains line breaks. The
        // reply is expected back in the same encoding.
        mModel.serviceFeePayApply(s1, this);
    }
}
