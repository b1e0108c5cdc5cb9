/*
 * Sends an evaluation of a work order and reports whether the server accepted it. evaluateOrder
 * builds a three-key JSON map, Base64-encodes it and gives it, with this presenter as callback, to
 * an OrderEvaluationModelImp. onResponse decodes the reply into an InfoBean and sends code 0 to
 * showError and code 1 to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OrderEvaluationModel;
import com.torvidor.tanchengbox.model.imp.OrderEvaluationModelImp;
import com.torvidor.tanchengbox.presenter.OrderEvaluationPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class OrderEvaluationPreImp implements OrderEvaluationPre, Callback<String>{

    private BaseView mBaseView;
    private OrderEvaluationModel mModel;

    public OrderEvaluationPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new OrderEvaluationModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        // Called before the try, so the indicator goes off even when decoding throws; an empty
        // body then leads to no further view call.
        mBaseView.hideLoading();
        try{
            String data = response.body();
            Gson gson = new Gson();
            InfoBean infoBean;
            if (!TextUtils.isEmpty(data)){
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("judgeResult", s);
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
        mBaseView.showError("网络错误，请稍后重试");

    }

    @Override
    public void evaluateOrder(String orderId, String evaValue, String evaInfo) {
        mBaseView.showLoading();
        // For example, orderId 12, evaValue 5 and evaInfo good give JSON holding work_order_id,
        // evaluation and evaluationInfo as the strings 12, 5 and good, in HashMap order; a null
        // argument drops its key.
        Map<String, String> map = new HashMap<>();
        map.put("work_order_id", orderId);
        map.put("evaluation", evaValue);
        map.put("evaluationInfo", evaInfo);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        byte[] encode = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String evaluation = new String(encode);
        mModel.evaluateOrder(evaluation, this);
    }

}
