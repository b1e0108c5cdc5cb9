/*
 * Submits an order's payment details before paying and reports the server's answer. beforePay puts
 * seven string parameters into a map, serializes it to JSON, Base64-encodes it and passes it, with
 * this presenter as callback, to an OrderBeforePayModelImp. onResponse decodes the reply into an
 * InfoBean whose result code picks error or success.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OrderBeforePayModel;
import com.torvidor.tanchengbox.model.imp.OrderBeforePayModelImp;
import com.torvidor.tanchengbox.presenter.OrderBeforePayPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class OrderBeforePayPreImp implements OrderBeforePayPre, Callback<String>{

    private BaseView mBaseView;
    private OrderBeforePayModel mModel;

    public OrderBeforePayPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new OrderBeforePayModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String data = response.body();
            Gson gson = new Gson();
            InfoBean infoBean;
            // There is no else branch, so a null or empty body leads to no view call beyond
            // hideLoading.
            if (!TextUtils.isEmpty(data)){
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("beforePayResult", s);
                infoBean = gson.fromJson(s, InfoBean.class);
                int result = infoBean.getResult();
                switch (result){
                    case 0:
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(infoBean);
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");

    }

    @Override
    public void beforePay(String payIntegral, String orderNumber, String addressId,
                          String payAmount, String payTicket, String agreeTime, String payType) {
        mBaseView.showLoading();
        // The map keys become the JSON field names exactly as written, mixing snake_case with
        // orderNo. A HashMap keeps no insertion order, so the JSON key order can differ from the
        // put order, and Gson's default settings leave out any null argument.
        Map<String, String> map = new HashMap<>();
        map.put("pay_integral", payIntegral);
        map.put("orderNo", orderNumber);
        map.put("address_id", addressId);
        map.put("pay_amount", payAmount);
        map.put("pay_ticket", payTicket);
        map.put("agree_time", agreeTime);
        map.put("pay_type", payType);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.e("beforePayParamter", json);
        // Base64.DEFAULT wraps the output every 76 characters and ends it with a newline, so this
        // seven-field body becomes a multi-line string.
        byte[] encode = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String beforepay = new String(encode);
        mModel.beforePay(beforepay, this);

    }

}
