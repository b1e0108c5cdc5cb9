/*
 * Fetches the details of one repayment order by id and gives the view a RepayLoanInfoBean.
 * getLoanOrderDetail shows loading, builds a JSON object with the id and a fixed flag of 0,
 * Base64-encodes it and calls getRepayOrderById on the treasury loan model with this object as
 * callback. onResponse decodes the body and parses it twice. The first parse, as a plain Bean,
 * reads the result. When that result is 1, the same JSON is parsed again as RepayLoanInfoBean for
 * the view. Result 0 shows the server's info as an error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.LoanOrderDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.RepayLoanInfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RepayLoanOrderInfoPresenterImp implements LoanOrderDetailPre, Callback<String> {
    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;
    /**
     * Written only by getLoanOrderDetail; onResponse declares its own local Gson, which hides this
     * field there.
     */
    private Gson gson;

    public RepayLoanOrderInfoPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {

        // Cleared before any parsing, so every response path removes the indicator.
        mBaseView.hideLoading();
        try {
            // This local shadows the gson field for the rest of the method.
            Gson gson = new Gson();
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {

                byte[] decode = Base64.decode(body.getBytes(), Base64.DEFAULT);
                String json = new String(decode);
                Log.e("addCarInfo", json);
                Bean bean = gson.fromJson(json, Bean.class);
                // The plain Bean serves only to read result and info; the view gets the richer
                // type on success.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The second parse reads the same decoded text, so its result and info
                        // match the first.
                        RepayLoanInfoBean repayLoanBean = gson.fromJson(json, RepayLoanInfoBean.class);
                        mBaseView.setData(repayLoanBean);
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // A decode failure, a parse failure or a null info on result 0 ends here.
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
    public void getLoanOrderDetail(String orderId) {
        mBaseView.showLoading();

        // The map holds Objects so flag is written as a JSON number: orderId "42" gives
        // {"repay_id":"42","flag":0}, with key order set by the HashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("repay_id", orderId);
        map.put("flag", 0);

        gson = new Gson();
        String toJson = gson.toJson(map);

        // Base64.DEFAULT wraps at 76 characters and appends a newline.
        String s = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));
        mModel.getRepayOrderById(s, this);

    }
}
