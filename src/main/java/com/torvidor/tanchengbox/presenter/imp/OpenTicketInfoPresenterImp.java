/*
 * Fetches ticket info for a given invoice type. getOpenTicket shows loading, wraps the type in a
 * one-entry JSON map, Base64-encodes it and passes it, with this presenter as callback, to a
 * TicketModelImp. onResponse undoes the encoding on the reply, checks the result code in a generic
 * Bean, and parses OpenTicketInfo on success.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.TicketModel;
import com.torvidor.tanchengbox.model.imp.TicketModelImp;
import com.torvidor.tanchengbox.presenter.OpenTicketPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OpenTicketInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class OpenTicketInfoPresenterImp implements OpenTicketPresenter, Callback<String>{

    private TicketModel mModel;
    private BaseView mBaseView;

    public OpenTicketInfoPresenterImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new TicketModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String data = response.body();
            Gson gson = new Gson();
            Bean bean;
            if(!TextUtils.isEmpty(data)) {
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                String s2 = new String(decode);
                Log.e("OpenTicketInfo", s2);
                bean = gson.fromJson(s2, Bean.class);
                int result = bean.getResult();
                OpenTicketInfo openTicketInfo;
                // Code 0 shows the info text and passes null to setData; code 1 reparses the same
                // JSON as OpenTicketInfo; other codes make no view call.
                switch (result) {
                    case 0:
                        String bean0 = bean.getInfo().toString();
                        mBaseView.showError(bean0);
                        mBaseView.setData(null);
                        break;
                    case 1:
                        openTicketInfo = gson.fromJson(s2, OpenTicketInfo.class);
                        mBaseView.setData(openTicketInfo);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        }catch (Exception e) {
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
    public void getOpenTicket(String invoiceType) {
        mBaseView.showLoading();
        // An invoiceType of 1 gives the JSON {"invoiceType":"1"}, 19 bytes, which Base64 turns
        // into 28 characters; Base64.DEFAULT also wraps at 76 characters and adds a trailing
        // newline. A null invoiceType is dropped by Gson's default settings, leaving {}.
        Map<String, String> map = new HashMap<>();
        map.put("invoiceType", invoiceType);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        byte[] encode = Base64.encode(s.getBytes(), Base64.DEFAULT);
        String s1 = new String(encode);

        mModel.getOpenTicketInfo(s1, this);
    }

}
