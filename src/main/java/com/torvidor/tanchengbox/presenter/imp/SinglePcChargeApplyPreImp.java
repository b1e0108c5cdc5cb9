/*
 * Sends a single pass-card charge request for an lpn and an amount through PayApplyModelImp.
 * singlePcChargeApply shows the loading indicator, serializes the values to JSON, logs it,
 * Base64-encodes it and passes it on with this object as callback. onResponse hides the indicator,
 * decodes and parses the reply into a Bean and dispatches on its result code. onFailure shows a
 * fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PayApplyModel;
import com.torvidor.tanchengbox.model.imp.PayApplyModelImp;
import com.torvidor.tanchengbox.presenter.SinglePcChargeApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SinglePcChargeApplyPreImp implements SinglePcChargeApplyPre, Callback<String> {
    private BaseView mBaseView;
    private PayApplyModel mModel;
    private Gson gson;

    public SinglePcChargeApplyPreImp(BaseView baseView) {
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
                // A body that is not valid Base64 makes decode throw IllegalArgumentException,
                // which ends in the catch below.
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                Log.e("singlePcChargeApply", s1);
                Bean bean = gson.fromJson(s1, Bean.class);
                int result = bean.getResult();
                // Result 1 gives the view the Bean, and 0 shows its info text. Any other code
                // leaves the view with only its loading indicator hidden.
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
            // Decoding, parsing and view-call exceptions all end here, with a printed stack trace
            // and no message to the user.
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
    public void singlePcChargeApply(String lpn, String amount) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        map.put("amount", amount);
        gson = new Gson();
        String s = gson.toJson(map);
        // The JSON is logged before encoding, and onResponse logs the decoded reply, so request
        // and reply can be matched in logcat.
        Log.e("json", s);
        String s1 = new String(Base64.encode(s.getBytes(), 0));
        // The model receives Base64 text encoded with the DEFAULT flag, line-wrapped and ending in
        // a newline, and the reply is decoded the same way.
        mModel.singlePcChargeApply(s1, this);
    }
}
