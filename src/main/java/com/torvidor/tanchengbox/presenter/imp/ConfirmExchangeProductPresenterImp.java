/*
 * Sends a points-mall exchange confirmation and turns the reply into view calls.
 * confirmExchangeProduct shows the loading indicator, packs its three string arguments into a JSON
 * object, Base64-encodes it and hands it to the model with this object as the callback. onResponse
 * or onFailure then hides the indicator and passes the view an error text, a missing-body signal
 * or the parsed ConfirmExchangeBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.model.imp.PointsMallModelImp;
import com.torvidor.tanchengbox.presenter.ConfirmExchangeProductPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ConfirmExchangeBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmExchangeProductPresenterImp implements ConfirmExchangeProductPre, Callback<String> {

    /**
     * Shared by the request method and both callbacks; every loading, error and data call goes to
     * this one view.
     */
    private BaseView mBaseView;
    private PointsMallModel mModel;

    public ConfirmExchangeProductPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PointsMallModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();

        try {
            String mResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(mResult)) {
                // The body is Base64 over JSON; decoding restores the JSON, and bad Base64 or bad
                // JSON throws into the catch below, which only prints the trace.
                mResult = new String(Base64.decode(mResult.getBytes(), Base64.DEFAULT));
                Bean bean = gson.fromJson(mResult, Bean.class);
                int result = bean.getResult();
                // Only codes 0 and 1 are handled; any other value leaves the view as it is, with
                // loading already hidden.
                switch (result) {
                    case 0:
                        //失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        //成功，复合类型
                        ConfirmExchangeBean confirmExchangeBean = gson.fromJson(mResult, ConfirmExchangeBean.class);
                        mBaseView.setData(confirmExchangeBean);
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

    @Override
    public void confirmExchangeProduct(String gvvId, String facevalueType, String exchangeCount) {
        mBaseView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("gvv_Id", gvvId);
        params.put("facevalue_Type", facevalueType);
        params.put("exchangeCount", exchangeCount);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        // The DEFAULT flag wraps the output every 76 characters and ends it with a newline.
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        mModel.confirmExchangeProduct(base64,this);
    }
}
