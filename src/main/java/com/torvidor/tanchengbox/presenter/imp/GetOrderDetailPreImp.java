/*
 * Loads one order's details through BreakRulesModelImp and hands them to a BaseView as a
 * GetOrderDetailBean. getOrderDetail shows loading, creates the shared Gson, wraps the order
 * number as JSON, Base64-encodes it and sends it with this object as the Retrofit callback.
 * onResponse reuses that Gson to read the decoded reply, first as a Bean for the result code, then
 * as the typed bean. Because the Gson is created only in getOrderDetail, that method must run
 * before a reply is parsed.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.GetOrderDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetOrderDetailBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetOrderDetailPreImp implements GetOrderDetailPre, Callback<String> {

    private BreakRulesModel mModel;
    private BaseView mBaseView;
    /**
     * Assigned in getOrderDetail and read in onResponse. If a reply is parsed while it is still
     * null, the call throws and ends in the catch.
     */
    private Gson gson;

    public GetOrderDetailPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String json = response.body();
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("getOrderDetail", data);
                // The generic Bean parse only exposes the result code and info. The typed parse
                // below reads the same text again.
                Bean bean = gson.fromJson(data, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // Follows the message so the view can clear any detail it shows when the
                        // server reports an error.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        GetOrderDetailBean result = gson.fromJson(data, GetOrderDetailBean.class);
                        // A null typed result gives the view no call at all.
                        if (result != null) {
                            mBaseView.setData(result);
                        }
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // hideLoading has already run above. Decode, parse or null-info failures are only
            // printed.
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
    public void getOrderDetail(String orderNo) {
        mBaseView.showLoading();
        HashMap map = new HashMap<>();
        // The order number goes under the key orderId. For example, "A1" becomes {"orderId":"A1"}
        // before encoding.
        map.put("orderId", orderNo);
        gson = new Gson();
        String json = gson.toJson(map);
        // Flag 0 is Base64.DEFAULT, which wraps at 76 characters and ends the string with a
        // newline.
        String params = new String(Base64.encode(json.getBytes(), 0));
        mModel.getOrderDetail(params, this);
    }
}
