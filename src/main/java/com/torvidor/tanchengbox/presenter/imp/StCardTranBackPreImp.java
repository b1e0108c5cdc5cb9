/*
 * Reports the outcome of a card transfer back to the server and gives the view a result object on
 * most end states. Six arguments are serialized to JSON, Base64-encoded and passed to
 * stCardTransferBack with this object as the callback. On a decoded result of 1 the same JSON is
 * parsed a second time into StCardTranBackBean. Empty bodies, parse errors and network failures
 * instead give the view a fresh StCardTranBackExceptionBean, while result 0 only shows the
 * server's info text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.StCardTranBackPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.StCardTranBackBean;
import com.torvidor.tanchengbox.ui.bean.StCardTranBackExceptionBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class StCardTranBackPreImp implements StCardTranBackPre,Callback<String>{

    private BaseView mBaseView;
    private SutongCardModel mModel;

    public StCardTranBackPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }

    @Override
    public void stCardTranBack(String stCardNum, int raiseValue, String terminalNo, String result, String chargeNo, String existMultipleRecords) {
        mBaseView.showLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("stCardNum", stCardNum);
        // raiseValue is an int, so Gson writes it unquoted, e.g. "raiseValue":100, while the other
        // five values are quoted strings.
        hashMap.put("raiseValue", raiseValue);
        hashMap.put("terminalNo", terminalNo);
        hashMap.put("result", result);
        hashMap.put("chargeNo", chargeNo);
        hashMap.put("existMultipleRecords", existMultipleRecords);

        Gson gsonRequest = new Gson();
        String json = gsonRequest.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

        mModel.stCardTransferBack(s, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("stCardTransferBack",json);
                // Bean is read first only for the result code; the full reply shape is parsed
                // below once success is known.
                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        StCardTranBackBean cardTranBackBean = gson.fromJson(json, StCardTranBackBean.class);
                        if(cardTranBackBean!=null){
                            mBaseView.setData(cardTranBackBean);
                        }else{
                            mBaseView.setData(new StCardTranBackExceptionBean());
                            mBaseView.hideLoading();
                        }
                        break;
                }
            } else {
                // An empty body yields an exception bean through setData before showReturnError is
                // called.
                mBaseView.setData(new StCardTranBackExceptionBean());
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.setData(new StCardTranBackExceptionBean());
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A network failure follows the same order as the catch block: exception bean first, then
        // hideLoading, then the error message.
        mBaseView.setData(new StCardTranBackExceptionBean());
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
