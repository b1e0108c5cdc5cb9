/*
 * Requests a page of orders filtered by order_status and passes the parsed OrderInfo to the view,
 * with the loading indicator shown around the call. queryOrder shows loading, Base64-encodes a
 * two-key JSON object and calls QueryOrderModelImp with this object as callback. onResponse and
 * onFailure both hide loading first. onResponse then decodes the body, parses OrderInfo and lets
 * its result code choose between a fixed error message and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QueryOrderModel;
import com.torvidor.tanchengbox.model.imp.QueryOrderModelImp;
import com.torvidor.tanchengbox.presenter.QueryOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryOrderPreImp implements QueryOrderPre, Callback<String> {
    private BaseView mBaseView;
    private QueryOrderModel mModel;

    public QueryOrderPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new QueryOrderModelImp();
    }

    @Override
    public void queryOrder(String orderStatus, String page) {
        mBaseView.showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_status", orderStatus);
        // page is a String here, so Gson writes it quoted: page "2" gives "page":"2", not a JSON
        // number.
        hashMap.put("page", page);
        String keys = new Gson().toJson(hashMap);
        String sKey = new String(Base64.encode(keys.getBytes(), Base64.DEFAULT));
        mModel.queryOrder(sKey, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body ends the call with loading hidden and no message.
            if (!TextUtils.isEmpty(result)) {
                String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("orders", s);
                Gson gson = new Gson();
                OrderInfo orderInfo = gson.fromJson(s, OrderInfo.class);
                switch (orderInfo.getResult()) {
                    case 0:
                        // Code 0 shows a fixed Chinese message instead of any server text. Code 1
                        // passes the OrderInfo on, and other codes do nothing.
                        mBaseView.showError("获取订单失败");
                        break;
                    case 1:
                        mBaseView.setData(orderInfo);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Decode or parse failures are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
