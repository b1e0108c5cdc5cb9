/*
 * Submits a repayment application made of lpn and amount through PayApplyModel and passes the
 * server's verdict to a BaseView. repayLoanApply shows loading, logs the plain JSON,
 * Base64-encodes it and calls the model with this object as the Retrofit callback. onResponse
 * hides loading, decodes the body and parses a Bean: result 0 shows its info as an error and
 * result 1 gives the Bean to the view. The gson field is shared by both directions but is replaced
 * with a new instance on each request and each response.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PayApplyModel;
import com.torvidor.tanchengbox.model.imp.PayApplyModelImp;
import com.torvidor.tanchengbox.presenter.RepayLoanApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RepayLoanApplyPreImp implements RepayLoanApplyPre, Callback<String> {

    private BaseView mBaseView;
    private PayApplyModel mModel;
    /**
     * Holds whichever Gson instance was created last; no configuration is carried from one use to
     * the next.
     */
    private Gson gson;

    public RepayLoanApplyPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PayApplyModelImp();
        gson = new Gson();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // Replaces the shared instance; parsing below uses this new one.
            gson = new Gson();
            if (!TextUtils.isEmpty(body)) {

                byte[] decode = Base64.decode(body.getBytes(), Base64.DEFAULT);
                String json = new String(decode);
                // Logs the decoded reply under its own tag, at error level.
                Log.e("repayLoanApply", json);
                Bean bean = gson.fromJson(json, Bean.class);
                // Results other than 0 and 1 leave the view unchanged apart from the hidden
                // indicator.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        if (bean != null)
                            mBaseView.setData(bean);
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Catches bad Base64, unparsable JSON or a null info; the indicator was already hidden
            // above.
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
    public void repayLoanApply(String lpn, String amount) {
        mBaseView.showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("lpn", lpn);
        // Both values go out as JSON strings, e.g. {"lpn":"A1","amount":"100"}, in HashMap key
        // order.
        map.put("amount", amount);

        gson = new Gson();
        String toJson = gson.toJson(map);

        // The request JSON is logged before encoding, so lpn and amount appear in the log
        // unencoded.
        Log.e("json", toJson);
        // Base64.DEFAULT adds line breaks every 76 characters and a trailing newline.
        String s = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));

        mModel.repayLoanApply(s, this);
    }
}
