/*
 * Loads the list of repayment orders and hands it to a BaseView. getRepayLoanOrderList shows
 * loading and asks the treasury loan model for the list, passing no request payload and this
 * object as the Retrofit callback. onResponse hides loading, Base64-decodes the body and reads its
 * result through a plain Bean. Result 0 shows the server's info as an error. Result 1 parses the
 * same JSON again as LoanOrderRepayBean and passes that to the view. onFailure hides loading and
 * shows a fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.RepayLoanOrderListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanOrderRepayBean;

import retrofit2.Callback;
import retrofit2.Response;

public class RepayLoanOrderListPresenterImp implements RepayLoanOrderListPre ,Callback<String>{
    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;


    public RepayLoanOrderListPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {

        // Runs first so the indicator is cleared on every response path, including an empty body.
        mBaseView.hideLoading();
        try {
            Gson gson = new Gson();
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {

                byte[] decode = Base64.decode(body.getBytes(), Base64.DEFAULT);
                String json = new String(decode);
                Log.e("addCarInfo", json);
                // This parse only reads the result and info; any list content is read by the typed
                // parse below.
                Bean bean = gson.fromJson(json, Bean.class);
                // A result other than 0 or 1 makes no further view call.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The same decoded text is parsed a second time into the list type that
                        // the view receives.
                        LoanOrderRepayBean loanOrderRepayBean = gson.fromJson(json, LoanOrderRepayBean.class);
                        mBaseView.setData(loanOrderRepayBean);
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Catches malformed Base64, JSON that cannot be parsed, or a null info.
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
    public void getRepayLoanOrderList() {
        mBaseView.showLoading();
        // No arguments go to the model, so nothing is encoded on this path.
        mModel.getRepayOrderList(this);
    }
}
