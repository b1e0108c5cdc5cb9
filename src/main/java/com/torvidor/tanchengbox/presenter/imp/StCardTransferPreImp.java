/*
 * Submits a card transfer with the card number, amount, remaining balance, random value, serial,
 * charge and terminal numbers, and passes the reply to the view. The request values are put in a
 * map, serialized by Gson and Base64-encoded before stCardTransfer is called with this object as
 * the callback. On a decoded result of 1 the JSON is parsed again into StCardTransferBean and
 * given to setData. Result 0, a parse exception and a network failure each call setData(null), so
 * the view gets null when no transfer data is available.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.StCardTransferPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.StCardTransferBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class StCardTransferPreImp implements StCardTransferPre,Callback<String>{

    private SutongCardModel mModel;
    private BaseView mBaseView;

    public StCardTransferPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }
    @Override
    public void stCardTransfer(String stCardNum, int transferAmount, String stCardRemain, String randomValue, String serialNo, String chargeNo, String terminalNo) {

        HashMap hashMap = new HashMap();
        hashMap.put("stCardNum", stCardNum);
        // transferAmount is the only int value and is written as a JSON number, e.g.
        // "transferAmount":200; stCardRemain stays a quoted string.
        hashMap.put("transferAmount", transferAmount);
        hashMap.put("stCardRemain", stCardRemain);
        hashMap.put("randomValue", randomValue);
        hashMap.put("serialNo", serialNo);
        hashMap.put("chargeNo", chargeNo);
        hashMap.put("terminalNo", terminalNo);
        Gson gsonRequest = new Gson();
        String json = gsonRequest.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

        mModel.stCardTransfer(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("stCardTransfer",json);
                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        // Result 0 shows the server's info text first and then sends null, giving
                        // the view both a message and an empty result.
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        StCardTransferBean transferBean = gson.fromJson(json,StCardTransferBean.class);
                        if(transferBean!=null){
                            mBaseView.setData(transferBean);
                        }else{
                            mBaseView.setData(null);
                        }
                        break;
                }
            } else {
                // An empty body reaches showReturnError without a setData call, unlike the other
                // failing paths.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.setData(null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }
}
