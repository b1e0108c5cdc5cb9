/*
 * Sends a buyer's invoice details (name, tax number, phone, address, account) as Base64-encoded
 * JSON through AddInvoiceRelateComModelImp and reports the outcome to a BaseView. The presenter is
 * its own Retrofit callback: addInvoiceRelateCom shows loading, and onResponse or onFailure hides
 * it before showing an error or passing a fixed success text to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AddInvoiceRelateComModel;
import com.torvidor.tanchengbox.model.imp.AddInvoiceRelateComModelImp;
import com.torvidor.tanchengbox.presenter.AddInvoiceRelateComPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddInvoiceRelateComPreImp implements AddInvoiceRelateComPre, Callback<String> {
    private BaseView mBaseView;
    private AddInvoiceRelateComModel mModel;

    public AddInvoiceRelateComPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new AddInvoiceRelateComModelImp();
    }

    @Override
    public void addInvoiceRelateCom(String buyername, String taxnum, String phone, String address, String account) {
        mBaseView.showLoading();
        // The JSON key order follows HashMap iteration, not the order of the put calls below.
        Map<String, Object> map = new HashMap<>();
        map.put("buyername", buyername);
        map.put("taxnum", taxnum);
        map.put("phone", phone);
        map.put("address", address);
        map.put("account", account);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String result = Base64.encodeToString(params.getBytes(), Base64.DEFAULT);
        mModel.addInvoiceRelateCom(result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // There is no else branch here: an empty or null body only hides loading, with no
            // message shown.
            if (!TextUtils.isEmpty(result)) {
                byte[] bytes = Base64.decode(result.getBytes(), Base64.DEFAULT);
                String msg = new String(bytes);
                Log.e("addCompanyResult", msg);
                Gson gson = new Gson();
                InfoBean2 infoBean = gson.fromJson(msg, InfoBean2.class);
                int error = infoBean.getResult();
                switch (error) {
                    case 0:
                        // String.valueOf turns a null info into the text "null" instead of
                        // throwing.
                        mBaseView.showError(String.valueOf(infoBean.getInfo()));
                        break;
                    case 1:
                        // On code 1 the parsed InfoBean2 is dropped; the view receives only this
                        // fixed message.
                        mBaseView.setData("添加企业成功");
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
        mBaseView.showError("网络错误，请稍后重试");
    }
}
