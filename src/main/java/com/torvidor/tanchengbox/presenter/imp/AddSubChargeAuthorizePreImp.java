/*
 * Sets up recharge authorization for a sub card by sending the parameters as Base64-encoded JSON
 * through SubCardChargeModelImp, then sends the decoded InfoBean reply to a BaseView. The
 * presenter is its own callback: the request shows loading, and onResponse or onFailure hides it
 * before reporting.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.model.imp.SubCardChargeModelImp;
import com.torvidor.tanchengbox.presenter.AddSubChargeAuthorizePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddSubChargeAuthorizePreImp implements AddSubChargeAuthorizePre, Callback<String> {
    private BaseView baseView;
    private SubCardChargeModel mSubCardChargeModel;

    public AddSubChargeAuthorizePreImp(BaseView baseView) {
        this.baseView = baseView;
        mSubCardChargeModel = new SubCardChargeModelImp();
    }

    @Override
    public void addSubCardRechargeAuthorize(String subCardNum, String rechargeCard, String rechargePhone, double rechargeFee, double rechargeMax) {
        baseView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("subCardNum", subCardNum);
        // Wire keys differ from parameter names: rechargeCard goes out as phone and rechargePhone
        // as customerCode.
        map.put("phone", rechargeCard);
        map.put("customerCode", rechargePhone);
        // The doubles stay JSON numbers as Gson writes them, e.g. rechargeFee 0.95 gives
        // "rechargeDiscount":0.95 and rechargeMax 500 gives "rechargeLimit":500.0.
        map.put("rechargeDiscount", rechargeFee);
        map.put("rechargeLimit", rechargeMax);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String result = Base64.encodeToString(params.getBytes(), Base64.DEFAULT);
        mSubCardChargeModel.addSubCardRechargeAuthorize(result, this);
    }


    @Override
    public void onResponse(Response<String> response) {
        baseView.hideLoading();
        try {
            String result = response.body();
            Gson gson = new Gson();
            // A null or empty body is skipped with no message, leaving only the hidden loading
            // indicator.
            if (!TextUtils.isEmpty(result)) {
                byte[] bytes = Base64.decode(result.getBytes(), Base64.DEFAULT);
                String msg = new String(bytes);
                Log.e("add_authorize_result", msg);
                InfoBean bean = gson.fromJson(msg, InfoBean.class);
                int error = bean.getResult();
                // Codes other than 0 and 1 reach no branch, so the view hears nothing.
                switch (error) {
                    case 0:
                        baseView.showError(bean.getInfo());
                        break;
                    case 1:
                        baseView.setData(bean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        baseView.hideLoading();
        baseView.showError("网络错误，请稍后重试");
    }
}
