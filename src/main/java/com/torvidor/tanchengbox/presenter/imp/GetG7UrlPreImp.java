/*
 * Fetches a URL record for one customer code through GetG7UrlModel. getG7Url shows the loading
 * indicator, sends a Base64-encoded JSON map keyed customer_code and registers this object as
 * callback. onResponse hides the indicator and parses the decoded reply straight into G7InfoBean,
 * which carries both the result flag and the info used in either outcome.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetG7UrlModel;
import com.torvidor.tanchengbox.model.imp.GetG7UrlModelImp;
import com.torvidor.tanchengbox.presenter.GetG7UrlPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.G7InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetG7UrlPreImp implements GetG7UrlPre,Callback<String>{

    private BaseView mBaseView;
    private GetG7UrlModel mModel;

    public GetG7UrlPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new GetG7UrlModelImp();
    }

    @Override
    public void getG7Url(String cardCode) {
        mBaseView.showLoading();
        Map<String,String> getUrlParams = new HashMap<>();
        // The cardCode argument is sent under the key customer_code.
        getUrlParams.put("customer_code",cardCode);
        Gson gson = new Gson();
        String getUrlData = gson.toJson(getUrlParams);
        String getDataFinal = new String(Base64.encode(getUrlData.getBytes(),Base64.DEFAULT));
        mModel.getG7Url(getDataFinal,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String returnBody = response.body();
            // An empty or null body ends the call after hideLoading with no further view callback.
            if(!TextUtils.isEmpty(returnBody)){
                String result = new String(Base64.decode(returnBody.getBytes(),Base64.DEFAULT));
                Log.e("g7Url",result);
                // Parsed once into G7InfoBean instead of Bean first, since that class provides
                // getResult itself.
                G7InfoBean g7Ulr = new Gson().fromJson(result,G7InfoBean.class);
                int isTrue = g7Ulr.getResult();
                // Result 0 passes the getG7Url value from info to showError, and result 1 passes
                // the whole bean to setData. Other values do nothing.
                switch (isTrue){
                    case 0:
                        mBaseView.showError(g7Ulr.getInfo().getG7Url());
                        break;
                    case 1:
                        mBaseView.setData(g7Ulr);
                        break;
                }
            }
        }catch (Exception e){
            // Decode and parse errors are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Clears the indicator and shows a fixed network-error message.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
