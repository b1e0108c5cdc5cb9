/*
 * Submits a payment order for traffic violations and passes the created order to the view. The
 * violation ids, vehicle number, contact name and contact phone are placed in a map, serialized by
 * the gson field, Base64-encoded and sent through the rules model's submitPaycostOrder with this
 * object as the callback. The reply is decoded and read as Bean for its result code. On result 1
 * it is read again as SubPaycostOrderBean and handed to setData; on result 0 the info text goes to
 * showError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.SubPaycostOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SubPaycostOrderBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SubPaycostOrderPreImp implements SubPaycostOrderPre,Callback<String>{

    private BreakRulesModel mModel;
    private BaseView mBaseView;
    private Gson gson;

    public SubPaycostOrderPreImp(BaseView baseView){

        mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }
    @Override
    public void SubPaycostOrder(String violateIds, String vehicleNum, String contactName, String contactPhone) {
        mBaseView.showLoading();
        HashMap hashMap = new HashMap();
        // violateIds is a single string value, so it is sent as one quoted JSON string rather than
        // an array.
        hashMap.put("violateIds",violateIds);
        hashMap.put("vehicleNum",vehicleNum);
        hashMap.put("contactName",contactName);
        hashMap.put("contactPhone",contactPhone);
        gson = new Gson();
        String json = gson.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

        mModel.submitPaycostOrder(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("SubPaycostOrder",json);
                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // A null result from this parse leaves the view without a setData call;
                        // loading is already hidden.
                        SubPaycostOrderBean orderBean = gson.fromJson(json,SubPaycostOrderBean.class);
                        if(orderBean!=null){
                            mBaseView.setData(orderBean);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A network failure hides loading and shows a fixed message; no data object is sent.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
