/*
 * Requests the detail of one points-mall item and hands the decoded reply to the bound view.
 * exchangeProductDetail shows loading, wraps the id under the key gvv_Id, Base64-encodes the JSON
 * and passes it to a PointsMallModelImp with this object as the Retrofit callback. The reply
 * arrives in onResponse or onFailure, and both hide loading first. Replies are Base64 text holding
 * JSON whose result code picks between an error message and a fuller typed bean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.model.imp.PointsMallModelImp;
import com.torvidor.tanchengbox.presenter.ExchangeProductDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.PointMallCanUseBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeProductDetailPresenterImp implements ExchangeProductDetailPre,Callback<String> {

    private BaseView mBaseView;
    private PointsMallModel mModel;

    public ExchangeProductDetailPresenterImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new PointsMallModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if(TextUtils.isEmpty(body)){
                mBaseView.showReturnError();
            }else {
                // The decoded JSON is read through the generic Bean only to get the result code
                // and info. For result 1 the same text is parsed a second time as
                // PointMallCanUseBean.
                String decode = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Bean bean = gson.fromJson(decode, Bean.class);
                // Result 0 shows the server's info text as an error. Any code other than 0 or 1
                // falls through with no view call beyond hiding loading.
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        PointMallCanUseBean usePoints = gson.fromJson(decode, PointMallCanUseBean.class);
                        mBaseView.setData(usePoints);
                        break;
                }
            }
        }catch (Exception e){
            // Bad Base64, bad JSON or a null info or bean lands here. The exception is only
            // printed, and no error message reaches the view.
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
    public void exchangeProductDetail(String id) {
        mBaseView.showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("gvv_Id",id);
        String json = new Gson().toJson(map);
        Log.e("json",json);
        // The request is encoded with the same Base64.DEFAULT flag that onResponse uses to decode
        // replies.
        String base64 = new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.exchangeProductDetail(base64,this);
    }
}
