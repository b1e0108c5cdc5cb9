/*
 * Submits edited vehicle details and reports the server's verdict to a BaseView. modifyCarList
 * shows loading and puts the lpn, engine, vin, driver and date fields into a string map. It
 * serializes the map with Gson, Base64-encodes it and hands it to the car manager model, with this
 * object as callback. onResponse hides loading first, then decodes the Base64 reply and reads it
 * as a Bean. It shows the info as an error for result 0 and passes the bean on for result 1.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.ModifyCarInfoPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆修改
 */

public class ModifyCarInfoPresenterImp implements ModifyCarInfoPresenter, Callback<String> {
    private BaseView mBaseView;
    private CarManagerModel mModel;

    public ModifyCarInfoPresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        this.mModel = new CarManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        // Loading is hidden before parsing, so the indicator goes away even when the body is empty
        // or fails to parse.
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("modifyCarInfo", decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        if (bean != null){
                            mBaseView.setData(bean);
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
        // Together with the hideLoading at the top of onResponse, this ensures that both callback
        // paths clear the indicator shown in modifyCarList.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void modifyCarList(String lpn, String engine, String vin, String driverName, String driverTelephone, String inspectTime, String insuranceTime) {
        mBaseView.showLoading();
        // HashMap keeps no key order, so the JSON fields need not follow the order of these put
        // calls.
        Map<String, String> params = new HashMap<>();
        params.put("lpn", lpn);
        params.put("engine", engine);
        params.put("vin", vin);
        params.put("driverName", driverName);
        params.put("driverTelephone", driverTelephone);
        params.put("inspectTime", inspectTime);
        params.put("insuranceTime", insuranceTime);
        Gson gson = new Gson();
        String infoUserRegister = gson.toJson(params);
        String infoB64 = new String(Base64.encode(infoUserRegister.getBytes(), Base64.DEFAULT));
        mModel.modifyCarInfo(infoB64, this);
    }
}
