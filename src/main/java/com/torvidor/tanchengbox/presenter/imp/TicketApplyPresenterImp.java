/*
 * Submits an invoice application through TicketModel and tells the view only whether it succeeded.
 * applyTicket collects eleven invoice fields into a map, hands the JSON text to L.e,
 * Base64-encodes it and calls apply with this object as the callback. onResponse decodes the reply
 * and checks the result code in a Bean. On 1 it sends a fixed string to setData instead of parsed
 * data, and on 0 it shows the server's info. Empty bodies call showReturnError, and transport
 * failures show a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.TicketModel;
import com.torvidor.tanchengbox.model.imp.TicketModelImp;
import com.torvidor.tanchengbox.presenter.TicketApplyPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.L;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class TicketApplyPresenterImp implements TicketApplyPresenter, Callback<String> {
    private TicketModel mModel;
    private BaseView mBaseView;

    public TicketApplyPresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new TicketModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String t = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(t)) {
                String res = new String(Base64.decode(t.getBytes(), Base64.DEFAULT));
                Log.e("ApplyTicket", res);
                Bean bean = gson.fromJson(res, Bean.class);
                // Codes other than 0 and 1 reach no case and leave the view without a result.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The view receives a String rather than a bean here, so its setData has
                        // to accept a String for this presenter.
                        mBaseView.setData("成功");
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
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void applyTicket(String clientName, String invoiceType, String invoiceHead, String taxNum, String openAccountBank,
                            String accountNumber, String phone, String address, String invoiceCatalog, String type, String invoiceAmount) {
        mBaseView.showLoading();
        // All eleven values are Strings, so Gson writes each of them as a JSON string; HashMap
        // keeps no key order, so the server must read the fields by name.
        Map<String, Object> map = new HashMap<>();
        map.put("clientName", clientName);
        map.put("invoiceType", invoiceType);
        map.put("invoiceHead", invoiceHead);
        map.put("taxNum", taxNum);
        map.put("openAccountBank", openAccountBank);
        map.put("accountNumber", accountNumber);
        map.put("phone", phone);
        map.put("address", address);
        map.put("invoiceCatalog", invoiceCatalog);
        map.put("type", type);
        map.put("invoiceAmount", invoiceAmount);
        String content = new Gson().toJson(map);
        L.e(content);
        // Base64.DEFAULT wraps the output every 76 characters and ends it with a newline, and a
        // JSON text with this many fields is likely to produce more than one line.
        String s = new String(Base64.encode(content.getBytes(), Base64.DEFAULT));
        mModel.apply(s, this);
    }
}
