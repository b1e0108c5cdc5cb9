/*
 * Updates an invoice company record identified by an integer id and reports the outcome to a
 * BaseView. modifyInvoiceRelateCom shows loading and collects the id, buyername, taxnum, phone,
 * address and account into a map. It serializes the map to JSON, Base64-encodes it and passes it
 * to its model, with this object as callback. On success the view receives a fixed confirmation
 * message rather than the parsed reply.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.ModifyInvoiceRelateComModel;
import com.torvidor.tanchengbox.model.imp.ModifyInvoiceRelateComModelImp;
import com.torvidor.tanchengbox.presenter.ModifyInvoiceRelateComPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改开票公司信息
 */

public class ModifyInvoiceRelateComPreImp implements ModifyInvoiceRelateComPre, Callback<String> {
    private BaseView mBaseView;
    private ModifyInvoiceRelateComModel mModel;

    public ModifyInvoiceRelateComPreImp(BaseView baseView){
        this.mBaseView = baseView;
        this.mModel = new ModifyInvoiceRelateComModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // An empty or null body has no else branch, so the view sees only the hideLoading
            // above.
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("modifyCompanyResult", decodeData);
                Gson gson = new Gson();
                InfoBean2 data = gson.fromJson(decodeData, InfoBean2.class);
                int state = data.getResult();
                switch (state) {
                    case 0:
                        // String.valueOf turns a missing info value into the text "null" instead
                        // of throwing.
                        mBaseView.showError(String.valueOf(data.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData("修改企业信息成功");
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

    @Override
    public void modifyInvoiceRelateCom(int id, String buyername, String taxnum, String phone, String address, String account) {
        mBaseView.showLoading();
        // The map holds Object values so that id stays numeric in the JSON; an id of 7 is written
        // as 7, not "7".
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("buyername", buyername);
        params.put("taxnum", taxnum);
        params.put("phone", phone);
        params.put("address",address);
        params.put("account", account);
        Gson gson = new Gson();
        String infoUserRegister = gson.toJson(params);
        String infoB64 = new String(Base64.encode(infoUserRegister.getBytes(), Base64.DEFAULT));
        mModel.modifyInvoiceRelateCom(infoB64, this);
    }
}
