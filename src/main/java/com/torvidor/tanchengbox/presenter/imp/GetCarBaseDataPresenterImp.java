/*
 * Looks up base data for one vehicle through the break-rules model. GetCarBaseDatas shows the
 * loading indicator, sends a Base64-encoded JSON map carrying the lpn and registers this object as
 * callback. onResponse hides the indicator and decodes the reply. When the result flag is 1, it
 * hands a CarBaseDataBean to the view; when the flag is 0, it shows the server's info text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.GetCarBaseDataPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarBaseDataBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetCarBaseDataPresenterImp implements GetCarBaseDataPre,Callback<String>{

    private BaseView mBaseView;
    private BreakRulesModel mModel;

    public GetCarBaseDataPresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void GetCarBaseDatas(String lpn) {
        mBaseView.showLoading();
        Map<String,String> carBaseDataMap = new HashMap<>();
        // For example, lpn "X123" gives {"lpn":"X123"}, which is then Base64-encoded.
        carBaseDataMap.put("lpn",lpn);
        Gson gson = new Gson();
        String carInfoData = gson.toJson(carBaseDataMap);
        // DEFAULT flags mean the encoded string ends with a line break.
        String carBaseData = new String(Base64.encode(carInfoData.getBytes(),Base64.DEFAULT));
        mModel.getCarBaseData(carBaseData,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            // An empty or null body is handled below by showReturnError instead of decoding.
            String carBaseDataString = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(carBaseDataString)){
                String carBaseResult = new String(Base64.decode(carBaseDataString.getBytes(),Base64.DEFAULT));
                Log.e("carBaseData",carBaseResult);
                Bean bean = gson.fromJson(carBaseResult, Bean.class);
                int isTrue = bean.getResult();
                // Result 0 shows the info text and 1 parses CarBaseDataBean. Any other value does
                // nothing.
                switch (isTrue){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        CarBaseDataBean carBaseDataBean = gson.fromJson(carBaseResult,CarBaseDataBean.class);
                        if(carBaseDataBean!=null){
                            mBaseView.setData(carBaseDataBean);
                        }
                        break;
                }
            }else{
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            // The indicator was already hidden at the top; the exception itself is only printed.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Clears the indicator started in GetCarBaseDatas and shows a fixed network-error message.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
