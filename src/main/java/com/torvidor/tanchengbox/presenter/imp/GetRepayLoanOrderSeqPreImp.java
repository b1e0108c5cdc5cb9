/*
 * Obtains the repayment order sequence for a loan and passes it to a BaseView.
 * getRepayLoanOrderSeq shows loading and sends {"loan_id": id} as Base64 JSON through
 * SmallTreasuryLoanModel's getRepayOrderSeq, with this presenter as the callback. onResponse hides
 * loading, decodes the body and reads the result through Bean. On success it parses the same text
 * as RepayLoanOrderSeqBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.GetRepayLoanOrderSeqPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.RepayLoanOrderSeqBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetRepayLoanOrderSeqPreImp implements GetRepayLoanOrderSeqPre, Callback<String> {
    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public GetRepayLoanOrderSeqPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new SmallTreasuryLoanModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("RepayLoanOrderSeqBean", s);
                // Parsing as the shared Bean first lets its result flag decide the branch; the
                // typed parse runs only for result 1.
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        RepayLoanOrderSeqBean repayLoanOrderSeqBean;
                        repayLoanOrderSeqBean = gson.fromJson(s, RepayLoanOrderSeqBean.class);
                        mBaseView.setData(repayLoanOrderSeqBean);
                        break;

                    default:
                        break;
                }

            } else {
                // An empty body goes to showReturnError, separate from the server-side rejection
                // path of result 0.
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Loading was already hidden at the top; an exception from parsing or a null info is
            // only printed.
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
    public void getRepayLoanOrderSeq(String loanId) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        // This key is snake_case (loan_id), while the other requests here use camelCase keys.
        map.put("loan_id", loanId);
        String v = new Gson().toJson(map);
        String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
        mModel.getRepayOrderSeq(params, this);
    }
}
