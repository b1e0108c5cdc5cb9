/*
 * Submits a vehicle's base record (plate, engine number, frame number and vehicle type) to the
 * model and reports the outcome to a BaseView. saveCarBaseData shows the loading indicator, packs
 * the four values into a JSON object, Base64-encodes it and passes it to the model with this
 * object as the Retrofit callback. onResponse or onFailure later hides the indicator. It then
 * either hands the parsed Bean to the view or shows an error. Requests and responses both travel
 * as Base64 text wrapping JSON.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.SaveCarBaseDataPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SaveCarBaseDataPreImp implements SaveCarBaseDataPre, Callback<String> {
    private BreakRulesModel mModel;
    private BaseView mBaseView;
    /**
     * Reassigned with a fresh Gson on every request and response, so it carries no state between
     * calls.
     */
    private Gson gson;


    public SaveCarBaseDataPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            mBaseView.hideLoading();
            String body = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                // The body is Base64 of a JSON document; decoding it and building a String with
                // the platform default charset gives back the JSON text.
                String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("saveCarBaseData", result);
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Result 1 passes the whole Bean to the view and result 0 shows the server's info
                // text. Any other code makes no view call, and the indicator has already been
                // hidden.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        break;
                    }
                    case 1: {
                        if (categoryListBean != null) {
                            mBaseView.setData(categoryListBean);
                        }
                        break;
                    }
                }
            } else {
                // A null or empty body gets the view's generic return-error message instead of a
                // parse.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Decode or parse exceptions are only printed; the view gets no error text, just the
            // hidden indicator.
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
    public void saveCarBaseData(String car_no, String motor_num, String frame_num, String vehicle_type) {
        mBaseView.showLoading();
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("lpn", car_no);
        hashMap.put("motorNum", motor_num);
        hashMap.put("frameNum", frame_num);
        hashMap.put("vehicleType", vehicle_type);
        gson = new Gson();
        String json = gson.toJson(hashMap);
        // Base64.DEFAULT wraps lines and ends with a newline; for example {"lpn":"X1",...} becomes
        // one or more Base64 lines. HashMap key order is not fixed.
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.saveCarBaseData(s, this);
    }
}
