/*
 * Loads one page of recharge records filtered by plate, oil card number and time range, and passes
 * the parsed RechargeDetailBean to the view. chargeDetail sends all six values as strings in
 * Base64-encoded JSON, with this object as the callback. onResponse decodes the reply and reads
 * the result code through Bean. On code 1 it parses the same text again as the detail bean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RechargeDetailModel;
import com.torvidor.tanchengbox.model.imp.RechargeDetailModelImp;
import com.torvidor.tanchengbox.presenter.RechargeDetailPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RechargesDetailPresenterImp implements RechargeDetailPresenter, Callback<String> {

    private BaseView mBaseView;
    private RechargeDetailModel mModel;

    public RechargesDetailPresenterImp(BaseView view) {
        mBaseView = view;
        mModel = new RechargeDetailModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)) {
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                Log.e("chargeDetailResult", data);
                Bean bean = gson.fromJson(data, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0: //失败
                        mBaseView.showError(bean.getInfo().toString());
                        // Failure sends an empty string to setData as well as the error message.
                        // onFailure does the same, so a String argument to setData means no
                        // records.
                        mBaseView.setData("");
                        break;
                    case 1://成功
                        RechargeDetailBean dataBean = gson.fromJson(data, RechargeDetailBean.class);
                        // A null detail bean produces no view callback at all.
                        if (dataBean != null) {
                            mBaseView.setData(dataBean);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // This is the only place the class touches the loading indicator, and it never shows
            // it.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // The empty-string setData comes before the message here, the reverse of the order in
        // onResponse's failure case.
        mBaseView.setData("");
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void chargeDetail(String lpn, String oilCardNumber, String startTime, String endTime, String startIndex, String size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("lpn", lpn);
        params.put("oilCardNumber", oilCardNumber);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("startIndex", startIndex);
        // startIndex and size are JSON strings, not numbers, for example "0" and "20".
        params.put("size", size);

        Gson gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(Base64.encode(args.getBytes(), Base64.DEFAULT));
        mModel.chargeDetail(reqStr, this);
    }
}
