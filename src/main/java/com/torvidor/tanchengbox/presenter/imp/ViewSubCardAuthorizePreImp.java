/*
 * Requests the recharge authorization details for one sub-card and passes them to a view.
 * viewSubCardRechargeAuthorize shows the loading indicator, sends the card number as
 * Base64-encoded JSON through the sub-card charge model and registers this object as callback.
 * onResponse hides the indicator, decodes the reply and parses it directly into
 * SubCardAuthorizeInfo, whose result code picks between an error and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.model.imp.SubCardChargeModelImp;
import com.torvidor.tanchengbox.presenter.ViewSubCardAuthorizePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.SubCardAuthorizeInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ViewSubCardAuthorizePreImp implements ViewSubCardAuthorizePre, Callback<String> {

    private BaseView mBaseView;
    private SubCardChargeModel mModel;

    public ViewSubCardAuthorizePreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SubCardChargeModelImp();
    }

    @Override
    public void viewSubCardRechargeAuthorize(String sub_card_number) {
        mBaseView.showLoading();

        Map<String, String> params = new HashMap<>();
        // The request key is subCardNum, not the parameter's own name; for example "88" is sent as
        // {"subCardNum":"88"} before encoding.
        params.put("subCardNum", sub_card_number);
        String prm = new Gson().toJson(params);

        prm = new String(Base64.encode(prm.getBytes(), Base64.DEFAULT));
        mModel.viewSubCardRechargeAuthorize(prm, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();

        try {
            String object = response.body();
            // For a null or empty body the view gets no call beyond hideLoading.
            if (!TextUtils.isEmpty(object)) {
                String text = new String(Base64.decode(object.getBytes(), Base64.DEFAULT));

                Log.e("authorize_info", text);
                // Parsed straight into the specific type, which carries its own result field;
                // there is no generic Bean pass.
                SubCardAuthorizeInfo subCardAuthorizeInfo = new Gson().fromJson(text, SubCardAuthorizeInfo.class);

                switch (subCardAuthorizeInfo.getResult()) {
                    case 0:
                        // Result 0 shows a fixed failure text, not any message from the server.
                        mBaseView.showError("获取授权信息失败");
                        break;
                    case 1:
                        mBaseView.setData(subCardAuthorizeInfo);
                        break;
                }
            }

        } catch (Exception e) {
            // Decoding or parsing exceptions are only logged; the view gets no error message.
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
