/*
 * Fetches the rebate points record for a customer code and passes the parsed RebateJifenBean to
 * the view. getinfo shows the loading indicator, creates the Gson stored in the field,
 * Base64-encodes the customer_code JSON and hands it to RebateJifenModelImp with this object as a
 * raw Callback. onResponse reuses that Gson field, so it relies on getinfo having run first.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.RebateJifenModelImp;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RebateJifenBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RebateJifenimp implements Callback {
    private RebateJifenModelImp mModel;
    private BaseView mBaseView;
    private Gson gson;

    public RebateJifenimp(BaseView view) {
        mBaseView = view;
        mModel = new RebateJifenModelImp();
    }

    @Override
    public void onResponse(Response response) {
        mBaseView.hideLoading();
        // With the raw Callback type the body is an Object, so it is cast to String. The cast
        // assumes the model's call yields a String body.
        String str = (String) response.body();
        if (!TextUtils.isEmpty(str)) {
            String data = new String(android.util.Base64.decode(str.getBytes(), android.util.Base64.DEFAULT));
            Log.e("bindOilCard", data);
            RebateJifenBean never = gson.fromJson(data, RebateJifenBean.class);

            int result = never.getResult();
            switch (result) {
                case 0://失败
                    // On failure the view gets an error message and then setData(null), the same
                    // null that onFailure sends. The view's setData must handle a null value.
                    mBaseView.showError(never.getInfo().toString());
                    mBaseView.setData(null);
                    break;

                case 1://成功
                    mBaseView.setData(never);
                    break;
            }
        } else {
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A network failure neither hides the loading indicator nor shows a message. setData(null)
        // is the view's only signal.
        mBaseView.setData(null);
    }

    public void getinfo(String customerCode) {
        mBaseView.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("customer_code",customerCode);
        gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(android.util.Base64.encode(args.getBytes(), android.util.Base64.DEFAULT));
        mModel.getRebatejifen(reqStr, this);
    }
}
