/*
 * Loads the charge records of a sub card by its number and passes them to the view. The card
 * number is put in a typed String map, serialized to JSON, Base64-encoded and sent through the
 * sub-card charge model with this object as the callback. The reply is decoded and parsed straight
 * into SubChargeRecordInfo, whose result field decides between setData and a fixed error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.model.imp.SubCardChargeModelImp;
import com.torvidor.tanchengbox.presenter.SubCardChargeRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.SubChargeRecordInfo;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SubCardChargeRecordPreImp implements SubCardChargeRecordPre, Callback<String> {

    private BaseView mBaseView;
    private SubCardChargeModel mModel;

    public SubCardChargeRecordPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SubCardChargeModelImp();
    }

    @Override
    public void subCardChargeRecord( String subCardNum) {

        mBaseView.showLoading();
        // The map holds only the subCardNum key, so the JSON is e.g. {"subCardNum":"8001"}.
        HashMap<String,String> orderNumber = new HashMap<>();
        orderNumber.put("subCardNum",subCardNum);
        Gson gsonRequest = new Gson();
        String json = gsonRequest.toJson(orderNumber);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.subCardChargeRecord(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // A null or empty body leads to no view call beyond the hideLoading above, unlike the
            // other presenters here that call showReturnError.
            if(!TextUtils.isEmpty(body)){
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("sub_charge_record",json);
                Gson gson = new Gson();
                SubChargeRecordInfo info = gson.fromJson(json,SubChargeRecordInfo.class);
                int result = info.getResult();
                switch (result){
                    case 0:
                        mBaseView.showError("获取充值记录失败");
                        break;
                    case 1:
                        mBaseView.setData(info);
                        break;
                }
            }

        }catch (Exception e){
            // A decode or parse error is only printed; the view has already received hideLoading.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

}
