/*
 * Cancels a loan order that is still waiting for payout and reports the outcome to the view.
 * cancleLoanOrder sends the loan id as Base64-encoded JSON under key loan_id through the loan
 * model, with this presenter as the callback. onResponse decodes a non-empty body into a Bean.
 * Result 0 shows its info as an error, result 1 passes the bean to setData, and an empty body
 * calls showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.CancleLoanOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 取消等待放款订单P层
 */
public class CancleLoanOrderPreImp implements CancleLoanOrderPre,Callback<String> {

    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public CancleLoanOrderPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void cancleLoanOrder(String loanId) {
        mBaseView.showLoading();//显示加载

        HashMap<String,String> params = new HashMap<>();
        // Example: loan id "88" gives {"loan_id":"88"}, which is then Base64-encoded with the
        // default flag.
        params.put("loan_id",loanId);
        Gson gson = new Gson();
        String s = gson.toJson(params);
        String base64Params = new String(Base64.encode(s.getBytes(), 0));

        mModel.cancleLoanOrderWaitById(base64Params,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载
        try {
            String o = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(o)) {
                String newString = new String(Base64.decode(o.getBytes(), 0));
                Log.e("cancleLanOrder",newString);
                Bean bean = gson.fromJson(newString, Bean.class);
                // Other result codes match default and leave the view with loading hidden only.
                switch (bean.getResult()) {
                    case 0:
                        // toString throws if info is null. That exception is caught below, where
                        // it is only printed and no error is shown.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                    default:
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载
        mBaseView.showError("网络异常，请稍后重试");
    }
}
