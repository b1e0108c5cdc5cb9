/*
 * Looks up stations filtered by city, station name and page, and passes the result to a BaseView.
 * getRepairedStation puts the three arguments into a JSON object, Base64-encodes it and sends it
 * through the model with this presenter as the callback. onResponse hides loading, decodes and
 * parses the reply once as PetrolStateBean, and routes on its result flag.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetRepairedStationModel;
import com.torvidor.tanchengbox.model.imp.GetRepairedStationModelImp;
import com.torvidor.tanchengbox.presenter.GetRepairedStationPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PetrolStateBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetRepairedStationPreImp implements GetRepairedStationPre, Callback<String> {
    private BaseView mBaseView;
    private GetRepairedStationModel mModel;

    public GetRepairedStationPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new GetRepairedStationModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            if (!TextUtils.isEmpty(s)) {
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("repairedStation", s);
                Gson gson = new Gson();
                PetrolStateBean bean = gson.fromJson(s, PetrolStateBean.class);
                int result = bean.getResult();
                // Result 0 shows a fixed load-failure message, 1 passes the bean to setData, and
                // other values do nothing.
                switch (result) {
                    case 0:
                        mBaseView.showError("获取数据失败");
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getRepairedStation(String city, String stationName, String currentPage) {
        // Any exception while building or sending the request is only printed; showLoading has
        // already run, so in that case loading stays visible.
        try {
            mBaseView.showLoading();
            Log.e("city", city + "123" + " " + stationName);
            Map<String, String> map = new HashMap<>();
            map.put("city", city);
            map.put("stationName", stationName);
            // currentPage is sent as a string, and Gson's default settings drop a null map value,
            // so a null argument leaves its key out of the JSON.
            map.put("currentPage", currentPage);
            Gson gson = new Gson();
            String v = gson.toJson(map);
            String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
            mModel.getRepairedStation(params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
