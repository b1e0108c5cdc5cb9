/*
 * Cancels the recharge authorization of a sub card and reports the outcome.
 * cancelSubCardRechargeAuthorize wraps the sub card number as Base64-encoded JSON under key
 * subCardNum. It sends this through the sub card charge model with this presenter as the callback.
 * onResponse decodes a non-empty body into an InfoBean. Result 0 passes its info to showError, and
 * result 1 passes the bean to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.model.imp.SubCardChargeModelImp;
import com.torvidor.tanchengbox.presenter.CancelSubCardAuthorizePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 取消副卡充值授权p层
 */
public class CancelSubCardAuthorizePreImp implements CancelSubCardAuthorizePre,Callback<String> {

    private BaseView mBaseView;
    private SubCardChargeModel mModel;

    public CancelSubCardAuthorizePreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new SubCardChargeModelImp();
    }

    @Override
    public void cancelSubCardRechargeAuthorize(String subCardNum) {
        mBaseView.showLoading();//显示加载中

        Map<String,String> map = new HashMap<>();
        // Example: "123" becomes {"subCardNum":"123"} before Base64 encoding.
        map.put("subCardNum",subCardNum);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String base64Param = new String(Base64.encode(params.getBytes(), 0));
        mModel.cancelSubCardRechargeAuthorize(base64Param,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            // An empty or null body does nothing beyond hiding loading; no return error is shown.
            if (!TextUtils.isEmpty(o)){
                String newString = new String(Base64.decode(o.getBytes(),0));
                Log.e("cancel_authorize_result",newString);
                Gson gson = new Gson();
                // The info from this InfoBean goes to showError without toString, so a null info
                // is passed on instead of throwing here.
                InfoBean infoBean = gson.fromJson(newString, InfoBean.class);
                switch (infoBean.getResult()) {
                    case 0:
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(infoBean);
                        break;

                    default:
                        break;
                }
            }
        }catch (Exception e){
            // Decoding and parsing errors end here and are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载中
        mBaseView.showError("网络异常，请稍后重试");
    }
}
