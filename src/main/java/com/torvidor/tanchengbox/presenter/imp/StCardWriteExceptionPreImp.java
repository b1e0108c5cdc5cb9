/*
 * Sends a single charge number to the card model's writeCardException call and passes the server's
 * answer to the view as a StCardWriteExceptionBean. The charge number is wrapped in a one-entry
 * map, turned into JSON and Base64-encoded. The reply is Base64-decoded and parsed twice: once
 * into Bean for the result code and once into the full bean. Both result 0 and result 1 deliver
 * the parsed bean through setData, and result 0 also shows the server's info text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.StCardWriteExceptionPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.StCardWriteExceptionBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class StCardWriteExceptionPreImp implements StCardWriteExceptionPre,Callback<String>{

    private BaseView mBaseView;
    private SutongCardModel mModel;

    public StCardWriteExceptionPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }
    @Override
    public void writeCardException(String chargeNo) {

        HashMap hashMap = new HashMap();
        // The request JSON has exactly one key, e.g. {"chargeNo":"C01"}.
        hashMap.put("chargeNo", chargeNo);
        Gson gsonRequest = new Gson();
        String json = gsonRequest.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

        mModel.writeCardException(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("stCardWriteException",json);
                Bean bean = gson.fromJson(json, Bean.class);
                // Parsing the full bean before the switch lets the result 0 branch pass it to the
                // view alongside the error message.
                StCardWriteExceptionBean exceptionBean = gson.fromJson(json,StCardWriteExceptionBean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(exceptionBean);
                        break;
                    case 1:
                        if(exceptionBean!=null){
                            mBaseView.setData(exceptionBean);
                        }else{
                            mBaseView.setData(exceptionBean);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.setData(null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A network failure gives the view an empty bean, while a parse exception above gives
        // null.
        mBaseView.setData(new StCardWriteExceptionBean());
        mBaseView.showError("网络异常，请稍后重试");
    }
}
