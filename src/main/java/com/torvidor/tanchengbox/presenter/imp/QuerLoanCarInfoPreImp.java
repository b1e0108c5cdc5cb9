/*
 * Requests loan car information with no parameters and routes the decoded reply to the view.
 * querLoanCarInfo calls VehicleFinanceModelImp with this object as callback. onResponse
 * Base64-decodes the body, checks the result code through Bean and, on success, parses the same
 * text as LoanBuyCarBean. The class implements the raw Callback type, so the body must be cast.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.QuerLoanCarInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanBuyCarBean;

import retrofit2.Callback;
import retrofit2.Response;

public class QuerLoanCarInfoPreImp implements QuerLoanCarInfoPre,Callback{
    private BaseView mBaseView;
    private VehicleFinanceModel mModel;
    private Gson mGson;

    public QuerLoanCarInfoPreImp(BaseView baseView) {
       this.mBaseView = baseView;
        mModel = new VehicleFinanceModelImp();
        mGson = new Gson();
    }

    @Override
    public void querLoanCarInfo() {
        mModel.queryloanCarInfo(this);
    }

    @Override
    public void onResponse(Response response) {
        // The cast works only for a String or null body; any other body type throws
        // ClassCastException here.
        String result = (String) response.body();
        // This method has no try block, so an exception from decoding or parsing propagates out of
        // onResponse.
        if (!TextUtils.isEmpty(result)) {
            String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
            Log.e("querLoanCarInfo",s);
            Bean bean = mGson.fromJson(s, Bean.class);
            // Code 0 shows info as text, code 1 hands the LoanBuyCarBean to the view, and any
            // other code is ignored.
            switch (bean.getResult()) {
                case 0:
                    mBaseView.showError(bean.getInfo().toString());
                    break;
                case 1:
                    LoanBuyCarBean loanCarInfoBean = mGson.fromJson(s, LoanBuyCarBean.class);
                    mBaseView.setData(loanCarInfoBean);
                    break;
                default:
                    break;
            }
        }else {
            // Null or empty bodies go to the view's dedicated return-error hook.
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.showError("网络错误，请稍后重试");
    }
}
