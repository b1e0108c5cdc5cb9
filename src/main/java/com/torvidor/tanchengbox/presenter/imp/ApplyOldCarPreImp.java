/*
 * Submits a second-hand car application. applyOldCar puts the applicant name, telephone, car name
 * and carBusinessManageId into a map under keys of the same names, serializes it, Base64-encodes
 * the JSON and passes it to VehicleFinanceModel.applyOldCar with this object as the callback.
 * onResponse hides the indicator, decodes and parses the reply, and reports to the view. An empty
 * body goes to showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.ApplyOldCarPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 二手车申请
 */
public class ApplyOldCarPreImp implements ApplyOldCarPre,Callback<String> {

    private BaseView mBaseView;
    private VehicleFinanceModel mModel;
    /**
     * One Gson instance serves both request serialization and reply parsing.
     */
    private Gson mGson;

    public ApplyOldCarPreImp(BaseView baseView){
        this.mBaseView=baseView;
        mModel=new VehicleFinanceModelImp();
        mGson=new Gson();
    }

    @Override
    public void applyOldCar(String applicantName,
                            String applicantTelephone,
                            String carName,
                            String carBusinessManageId,
                            String loanCarManageId) {

        mBaseView.showLoading();
        Map<String,String> paramMap=new HashMap<>();
        paramMap.put("applicantName",applicantName);
        paramMap.put("applicantTelephone",applicantTelephone);
        paramMap.put("carName",carName);
        paramMap.put("carBusinessManageId",carBusinessManageId);
        String json=mGson.toJson(paramMap);
        // The JSON is encoded with Android's DEFAULT Base64 flags, which insert line breaks in
        // long output.
        String encode=new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.applyOldCar(encode,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String body=response.body();
        // No try/catch is present. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException, and that exception, like a JSON parse error, leaves onResponse
        // after the indicator is already hidden.
        if(!TextUtils.isEmpty(body)){
            String decode=new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
            Log.e("applyOldCar",decode);
            // On success the generic Bean itself goes to the view, with no second parse into a
            // specific type. A result of 0 needs a non-null info, since toString is called on it.
            // Other result values show nothing.
            Bean recordBean=mGson.fromJson(decode, Bean.class);
            switch(recordBean.getResult()) {
                case 1:
                    mBaseView.setData(recordBean);
                    break;
                case 0:
                    mBaseView.showError(recordBean.getInfo().toString());
                    break;
            }
        }else{
            // An empty or null body, as from a non-success HTTP reply, is reported through
            // showReturnError.
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
