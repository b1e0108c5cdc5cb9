/*
 * Queries the status of a QR-code order by its transaction sequence and passes the decoded reply
 * to a BaseView. getQrOrderStatus shows loading, encodes {"transactionSeq": value} as Base64 JSON
 * and sends it through the model with this presenter as the callback. onResponse hides loading,
 * then decodes the body and parses it as ScanResultBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetQrOrderStatusModel;
import com.torvidor.tanchengbox.model.imp.GetQrOrderStatusModelImp;
import com.torvidor.tanchengbox.presenter.GetQrOrderStatusPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ScanResultBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetQrOrderStatusPreImp implements GetQrOrderStatusPre, Callback<String> {
    private BaseView mBaseView;
    private GetQrOrderStatusModel mModel;

    public GetQrOrderStatusPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new GetQrOrderStatusModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // An empty or missing body skips parsing, and the view sees nothing beyond loading
            // being hidden.
            if (!TextUtils.isEmpty(s)) {
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("scanResult", s);
                Gson gson = new Gson();
                ScanResultBean bean = gson.fromJson(s, ScanResultBean.class);
                // No result flag is checked here, so whatever the server returns, success or
                // rejection, goes to setData for the view to inspect.
                mBaseView.setData(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getQrOrderStatus(String transaction_seq) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("transactionSeq", transaction_seq);
        Gson gson = new Gson();
        String v = gson.toJson(map);
        String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
        mModel.getQrOrderStatus(params, this);
    }
}
