/*
 * Submits a car loan application. applyLoanCar maps five applicant and car fields to JSON, logs
 * the JSON, Base64-encodes it and sends it through VehicleFinanceModel with this object as the
 * callback. onResponse reads the decoded reply as a generic Bean for its result code, and on
 * success parses it again as ApplyLoanCarBean for the view. No try/catch surrounds the decoding,
 * so malformed Base64 or JSON throws out of onResponse after the indicator is hidden.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.ApplyLoanCarPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ApplyLoanCarBean;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 申请车贷
 */
public class ApplyLoanCarPreImp implements ApplyLoanCarPre, Callback<String> {

    private BaseView mBaseView;
    private VehicleFinanceModel mModel;
    /**
     * This instance builds the request JSON. onResponse creates its own local Gson for parsing.
     */
    private Gson mGson;

    public ApplyLoanCarPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new VehicleFinanceModelImp();
        mGson = new Gson();
    }

    @Override
    public void applyLoanCar(String applicantName, String applicantTelephone, String carName, String carBusinessManageId, String loanCarManageId) {
        mBaseView.showLoading();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("applicantName", applicantName);
        paramMap.put("applicantTelephone", applicantTelephone);
        paramMap.put("carName", carName);
        paramMap.put("carBusinessManageId", carBusinessManageId);
        paramMap.put("loanCarManageId", loanCarManageId);
        String json = mGson.toJson(paramMap);
        // The unencoded JSON, including the applicant's name and telephone, is written to the
        // error log under the tag applyLoanCarRequest.
        Log.e("applyLoanCarRequest", json);
        String encode = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.applyLoanCar(encode, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String body = response.body();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(body)) {
            String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
            Log.e("applyLoanCar", decode);
            // The reply is first read as Bean only to get result and info. On a result of 1, the
            // same decoded text is parsed a second time as ApplyLoanCarBean, and only a non-null
            // result reaches setData.
            Bean recordBean = gson.fromJson(decode, Bean.class);
            switch (recordBean.getResult()) {
                case 1:
                    ApplyLoanCarBean loanCarBean = gson.fromJson(decode, ApplyLoanCarBean.class);
                    if (loanCarBean != null) {
                        mBaseView.setData(loanCarBean);
                    }
                    break;
                case 0:
                    // When the result is 0, info must be non-null, because toString is called on
                    // it directly and nothing here catches the exception.
                    mBaseView.showError(recordBean.getInfo().toString());
                    break;
            }
        } else {
            // A null or empty body, which includes non-success HTTP replies, is reported through
            // showReturnError instead of being ignored.
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }

}
