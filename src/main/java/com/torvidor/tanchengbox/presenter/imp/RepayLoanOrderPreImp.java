/*
 * Pays a repayment order and reports the server's answer to a BaseView. repayLoanOrder shows
 * loading and packs six payment values into a JSON object. It Base64-encodes that object and sends
 * it through repayLoanOrderById on the treasury loan model, with this object as callback.
 * onResponse hides loading and decodes the body into a Bean: result 0 shows its info as an error
 * and result 1 passes the Bean to the view. onFailure hides loading and shows a fixed
 * network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.RepayLoanOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RepayLoanOrderPreImp implements RepayLoanOrderPre, Callback<String> {

    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public RepayLoanOrderPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void repayLoanOrder(String repay_no, String pay_remark, String pay_way, double pay_amount, String pay_time, String sha1String) {
        mBaseView.showLoading();

        // The map holds Objects so pay_amount is written as a JSON number while the other values
        // stay strings; a pay_amount of 100 is boxed as Double and written as 100.0.
        Map<String, Object> map = new HashMap<>();
        map.put("repay_no", repay_no);
        map.put("pay_remark", pay_remark);
        map.put("pay_way", pay_way);
        map.put("pay_amount", pay_amount);
        map.put("pay_time", pay_time);
        // sha1String is sent exactly as the caller supplied it; nothing here computes or checks
        // it.
        map.put("sha1String", sha1String);

        String toJson = new Gson().toJson(map);

        // Base64.DEFAULT adds line breaks every 76 characters and a trailing newline.
        String s = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));
        mModel.repayLoanOrderById(s, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        // Cleared before parsing so every response path removes the indicator.
        mBaseView.hideLoading();
        try {
            Gson gson = new Gson();
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {

                byte[] decode = Base64.decode(body.getBytes(), Base64.DEFAULT);
                String json = new String(decode);
                // Logs the decoded reply under its own tag.
                Log.e("RepayLoanOrder", json);
                Bean bean = gson.fromJson(json, Bean.class);
                // Only 0 and 1 trigger a view call; other results end quietly.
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
            // A decode failure, a parse failure or a null info lands here.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

}
