/*
 * Turns a car's details into a Base64-wrapped JSON request for CarManagerModelImp and reports the
 * reply to a BaseView. addCarInfo shows the loading indicator and hands this object to the model
 * as the Retrofit callback, so onResponse or onFailure closes the request. Both of them hide the
 * indicator, and in onResponse the decoded reply's result code picks showError for 0 or setData
 * for 1.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.AddCarsInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddCarInfoPresenterImp implements AddCarsInfoPre, Callback<String> {

    private BaseView mBaseView;
    private CarManagerModel mModel;

    public AddCarInfoPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }


    @Override
    public void addCarInfo(String vehicleType, String lpn, String engine, String vin, String oilCardNum,
                           String driverName, String driverTelephone, String inspectTime, String insuranceTime) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("vehicleType", vehicleType);
        map.put("lpn", lpn);
        map.put("driverName", driverName);
        map.put("engine", engine);
        map.put("vin", vin);
        map.put("oilCardNum", oilCardNum);
        map.put("driverTelephone", driverTelephone);
        map.put("inspectTime", inspectTime);
        map.put("insuranceTime", insuranceTime);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        // Base64.DEFAULT wraps the output with line breaks every 76 characters and adds a trailing
        // newline; getBytes uses the platform default charset.
        String result = Base64.encodeToString(params.getBytes(), Base64.DEFAULT);
        mModel.addCarInfo(result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            Gson gson = new Gson();
            // An empty or null body skips decoding and shows the generic return-error state
            // instead.
            if (!TextUtils.isEmpty(result)) {
                byte[] bytes = Base64.decode(result.getBytes(), Base64.DEFAULT);
                String msg = new String(bytes);
                Log.e("addCarInfo", msg);
                Bean bean = gson.fromJson(msg, Bean.class);
                int error = bean.getResult();
                // Only 0 and 1 are handled; any other code leaves the view with just the loading
                // indicator hidden.
                switch (error) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(bean);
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
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
