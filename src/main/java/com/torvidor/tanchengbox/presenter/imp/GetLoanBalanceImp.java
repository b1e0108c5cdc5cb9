package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.GetLoanBalancePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanBalanceBean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the loan balance from the small-treasury loan model and sends the result to the view.
 * getLoanBalance shows loading and calls the model with no payload, using this presenter as the
 * Retrofit callback. onResponse decodes the Base64 body, reads result from a general Bean, and on
 * 1 parses the same JSON as LoanBalanceBean for setData. On 0 it passes a fixed Chinese message
 * string to setData rather than to showError, so the view's setData must accept a String too. An
 * empty body calls showReturnError; onFailure shows the network-error message.
 */
public class GetLoanBalanceImp implements GetLoanBalancePre, Callback<String> {


    private SmallTreasuryLoanModelImp modelImp;
    private BaseView mBaseView;
    private Gson gson;

    public GetLoanBalanceImp(BaseView view) {
        this.mBaseView = view;
        // The model is the concrete class created here, not an interface type as in the sibling
        // presenters.
        modelImp = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(responseStr)) {
                String enBase = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("getLoanBalance", enBase);
                Bean bean = gson.fromJson(enBase, Bean.class);
                switch (bean.getResult()){
                    case 1:
                        // Parsing again from enBase fills LoanBalanceBean from the reply already
                        // checked through Bean.
                        LoanBalanceBean loanBalanceBean = gson.fromJson(enBase,LoanBalanceBean.class);
                        mBaseView.setData(loanBalanceBean);
                        break;

                    case 0:
                        mBaseView.setData("网络异常，请稍后重试");
                        break;
                }
            } else {
                // Non-success HTTP replies have a null body in Retrofit and take this branch as
                // well.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            // Errors from Base64 decoding or Gson are only printed, after loading is hidden again.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getLoanBalance() {
        mBaseView.showLoading();
        modelImp.getLoanBalance(this);
    }
}
