/*
 * Fetches the details of a service package by type: getPackageInfo shows loading and sends a
 * Base64-encoded JSON map holding package_type, with this presenter as callback, to an
 * OrderPackageInfoModelImp. onResponse decodes the reply into a ServiceInfo that carries both the
 * result code and the package data.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OrderPackageInfoModel;
import com.torvidor.tanchengbox.model.imp.OrderPackageInfoModelImp;
import com.torvidor.tanchengbox.presenter.OrderPackageInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class OrderPackageInfoPreImp implements OrderPackageInfoPre, Callback<String>{

    private BaseView mBaseView;
    private OrderPackageInfoModel mModel;

    public OrderPackageInfoPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new OrderPackageInfoModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String data = response.body();
            Gson gson = new Gson();
            ServiceInfo serviceInfo;
            // Only a non-empty body is parsed; a null or empty one leaves the view with just the
            // hideLoading call above.
            if (!TextUtils.isEmpty(data)){
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("serviceDetail", s);
                serviceInfo = gson.fromJson(s, ServiceInfo.class);
                int result = serviceInfo.getResult();
                // Code 0 shows the info object's text; code 1 hands over the ServiceInfo itself;
                // other codes make no view call.
                switch (result){
                    case 0:
                        mBaseView.showError(String.valueOf(serviceInfo.getInfo().toString()));
                        break;
                    case 1:
                        mBaseView.setData(serviceInfo);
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
    public void getPackageInfo(String packageType) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        // A packageType of A gives {"package_type":"A"}, 20 bytes, which encodes to 28 Base64
        // characters plus the trailing newline that Base64.DEFAULT adds.
        map.put("package_type", packageType);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        byte[] encode = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String pkgInfo = new String(encode);
        mModel.getPackageInfo(pkgInfo, this);

    }
}
