package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JXWhiteStripModel;
import com.torvidor.tanchengbox.model.imp.JXWhiteStripModelImp;
import com.torvidor.tanchengbox.presenter.GetLoanOrderByIdJXPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanOrderNoRepayInfoBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up one loan order by id through the white-strip model and hands the repayment details to
 * the view. getLoanOrderByIdJX shows loading, wraps loan_id in a JSON object, Base64-encodes it
 * and sends it with this presenter as the Retrofit callback. onResponse hides loading, decodes the
 * body, and reads result from the general Bean; result 1 leads to a second parse into
 * LoanOrderNoRepayInfoBean for setData, and result 0 shows the info text. An empty or null body
 * calls showReturnError, and onFailure shows a network-error message.
 */
public class GetLoanOrderByIdJXPreImp implements GetLoanOrderByIdJXPre, Callback<String> {

    private JXWhiteStripModel mModel;
    private BaseView mBaseView;

    public GetLoanOrderByIdJXPreImp(BaseView view) {
        this.mBaseView = view;
        mModel = new JXWhiteStripModelImp();
    }

    @Override
    public void getLoanOrderByIdJX(String loanId) {
        mBaseView.showLoading();
        HashMap<String, Object> cMap = new HashMap<>();
        // loanId goes in as a String, so the JSON carries it quoted, e.g. {"loan_id":"42"} rather
        // than a bare number.
        cMap.put("loan_id", loanId);
        Gson gson = new Gson();
        String cSpanStr = gson.toJson(cMap);
        // DEFAULT encoding ends the text with a newline, which the model passes on as part of the
        // parameter.
        String cBase64Str = new String(Base64.encode(cSpanStr.getBytes(), Base64.DEFAULT));
        mModel.getLoanOrderByIdJX(cBase64Str, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(responseStr)) {
                String enBase = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("getLoanOrder",enBase);
                // Reading Bean first lets result and info be checked before the reply must fit the
                // detailed bean's fields.
                Bean bean = gson.fromJson(enBase, Bean.class);
                // Only 1 and 0 are handled; any other result leaves the view with loading hidden
                // and no further call.
                switch (bean.getResult()){
                    case 1:
                        LoanOrderNoRepayInfoBean loanOrderBean = gson.fromJson(enBase,LoanOrderNoRepayInfoBean.class);
                        mBaseView.setData(loanOrderBean);
                        break;

                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            } else {
                // Retrofit's null body for non-success codes is caught by TextUtils.isEmpty and
                // ends here.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            // Decode and parse failures are printed only, after loading is hidden a second time.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
