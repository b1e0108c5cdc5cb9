/*
 * Requests the orders without receipt for one account through GetNoReceiptOrderModelImp.
 * getNoReceiptOrder shows loading, puts the account in a one-key JSON map, Base64-encodes it and
 * sends it with this object as the Retrofit callback. onResponse hides loading and decodes the
 * body only to log it. It hands nothing to the view. onFailure hides loading and shows a fixed
 * network error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetNoReceiptOrderModel;
import com.torvidor.tanchengbox.model.imp.GetNoReceiptOrderModelImp;
import com.torvidor.tanchengbox.presenter.GetNoReceiptOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetNoReceiptOrderPreImp implements GetNoReceiptOrderPre, Callback<String> {


    private GetNoReceiptOrderModel mModel;
    private BaseView mBaseView;

    public GetNoReceiptOrderPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new GetNoReceiptOrderModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String json = response.body();
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("noReceiptOrder",data);
                Gson gson = new Gson();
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
    public void getNoReceiptOrder(String account) {
        mBaseView.showLoading();

        // A raw HashMap. Gson writes it as a JSON object, so account "u1" becomes {"account":"u1"}
        // before encoding.
        HashMap map = new HashMap<>();
        map.put("account", account);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Base64.DEFAULT output puts a line break after every 76 characters and one at the end.
        // The parameter string can therefore contain newlines.
        String parms = new String(Base64.encode(json.getBytes(), 0));
        mModel.getNoReceiptOrder(parms, this);
    }
}
