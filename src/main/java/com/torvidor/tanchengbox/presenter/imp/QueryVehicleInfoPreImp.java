/*
 * Looks up vehicle information for a licence plate and passes the parsed CarInfo2 to the view.
 * queryVehicleInfo shows the loading indicator and sends the plate as car_id in Base64-encoded
 * JSON, with this object as the callback. onResponse and onFailure each hide the indicator first.
 * A decoded reply with result 1 goes to setData, and result 0 becomes a fixed error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QueryVehicleInfoModel;
import com.torvidor.tanchengbox.model.imp.QueryVehicleInfoModelImp;
import com.torvidor.tanchengbox.presenter.QueryVehicleInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryVehicleInfoPreImp implements QueryVehicleInfoPre, Callback<String> {
    private QueryVehicleInfoModel mModel;
    private BaseView mBaseView;

    public QueryVehicleInfoPreImp(BaseView view) {
        mBaseView = view;
        mModel = new QueryVehicleInfoModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            if (!TextUtils.isEmpty(str)) {
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                Log.e("queryVehicleResult", data);
                Gson gson = new Gson();
                CarInfo2 answerBean = gson.fromJson(data, CarInfo2.class);

                int result = answerBean.getResult();
                switch (result) {
                    case 0://失败
                        mBaseView.showError("获取车辆信息失败");
                        break;

                    case 1://成功
                        mBaseView.setData(answerBean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBaseView.showError("获取车辆信息失败");
            mBaseView.setData("获取车辆信息失败");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void queryVehicleInfo(String lpn) {
        mBaseView.showLoading();

        Map<String, String> params = new HashMap<String, String>();
        // The argument named lpn is sent under the key car_id, as in {"car_id":"<plate>"}.
        params.put("car_id", lpn);
        Gson gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(Base64.encode(args.getBytes(), Base64.DEFAULT));
        mModel.queryVehicleInfo(reqStr, this);
    }
}
