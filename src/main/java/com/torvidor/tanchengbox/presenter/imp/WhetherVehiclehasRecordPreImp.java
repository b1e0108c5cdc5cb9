/*
 * Asks the server whether a vehicle, given by its plate string, already has a record, and passes
 * the answer to a view. whetherHasRecord shows the loading indicator, sends the plate as
 * Base64-encoded JSON through the record model and registers this object as callback. onResponse
 * hides the indicator, decodes the reply into HasRecordBean and uses its result code to choose
 * between an error and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.WhetherVehiclehasRecordModel;
import com.torvidor.tanchengbox.model.imp.WhetherVehiclehasRecordModelImp;
import com.torvidor.tanchengbox.presenter.WhetherVehiclehasRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.HasRecordBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class WhetherVehiclehasRecordPreImp implements WhetherVehiclehasRecordPre, Callback<String> {

    private BaseView mBaseView;
    private WhetherVehiclehasRecordModel mModel;

    public WhetherVehiclehasRecordPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new WhetherVehiclehasRecordModelImp();
    }

    @Override
    public void whetherHasRecord(String carNo) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        // The plate is sent under the key car_no.
        map.put("car_no", carNo);

        String params = new Gson().toJson(map);
        // For a plate of "A1" the JSON is {"car_no":"A1"}, which Base64.DEFAULT encodes as
        // eyJjYXJfbm8iOiJBMSJ9 followed by a newline.
        params = new String(Base64.encode(params.getBytes(), Base64.DEFAULT));
        mModel.whetherHasRecord(params, this);
    }


    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String object = response.body();
            // For a null or empty body the view gets no call beyond hideLoading.
            if (!TextUtils.isEmpty(object)) {
                String text = new String(Base64.decode(object.getBytes(), Base64.DEFAULT));

                Log.e("whetherHasRecordResult", text);

                HasRecordBean hasRecordBean = new Gson().fromJson(text, HasRecordBean.class);
                switch (hasRecordBean.getResult()) {
                    case 0:
                        // Result 0 and the exception branch below show the same fixed text, so the
                        // view cannot tell a server refusal from a parse failure.
                        mBaseView.showError("获取车辆信息失败");
                        break;
                    case 1:
                        // Result 1 hands the whole bean to the view; other result values match no
                        // case and the view gets no further call.
                        mBaseView.setData(hasRecordBean);
                        break;
                }
            }
        } catch (Exception e) {
            // The loading indicator was already hidden at the top, so this branch only needs to
            // report the error.
            mBaseView.showError("获取车辆信息失败");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        // Called when no HTTP reply was obtained; the view gets a fixed network-error message.
        mBaseView.showError("网络异常，请稍后重试");
    }
}
