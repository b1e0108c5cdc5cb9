/*
 * Revokes an application order by its business order id through the vehicle finance model and
 * reports the result to a BaseView. It implements the raw Callback type, so onResponse receives an
 * untyped Response and casts the body to String. A single Gson made in the constructor handles
 * both the request JSON and the reply. The request flow matches the others: show loading, build
 * JSON, Base64-encode it and call the model with this object as callback. On reply, the result
 * picks between an error message and handing over the Bean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.RevokeApplyOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RevokeApplyOrderPreImp implements RevokeApplyOrderPre, Callback {

    private BaseView mBaseView;

    private VehicleFinanceModel mModel;
    /**
     * Created once in the constructor and reused for every request and reply.
     */
    private Gson mGson;

    public RevokeApplyOrderPreImp(BaseView baseView) {

        this.mBaseView = baseView;
        mModel = new VehicleFinanceModelImp();
        mGson = new Gson();

    }

    @Override
    public void revokeApplyOrder(String businessOrderId) {

        mBaseView.showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("businessOrderId", businessOrderId);

        // For id "B1" the JSON is {"businessOrderId":"B1"} before encoding.
        String json = mGson.toJson(map);

        // Base64.DEFAULT wraps at 76 characters and ends with a newline.
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

        mModel.revokeApplyOrder(s, this);
    }

    @Override
    public void onResponse(Response response) {

        mBaseView.hideLoading();

        // The cast is needed because the Callback is raw; a body of another type would throw
        // ClassCastException here.
        String body = (String) response.body();

        if (!TextUtils.isEmpty(body)) {

            // No try block wraps this method, so malformed Base64, unparsable JSON or a null info
            // throws out of onResponse after the indicator is already hidden.
            String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));

            Log.e("revokeApplyOrder", json);

            Bean bean = mGson.fromJson(json, Bean.class);

            // Results other than 0 and 1 make no further view call.
            switch (bean.getResult()) {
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
    }

    @Override
    public void onFailure(Throwable t) {

        // Hidden before the message so the indicator does not outlive a failed request.
        mBaseView.hideLoading();

        mBaseView.showError("网络错误，请稍后重试");

    }
}
