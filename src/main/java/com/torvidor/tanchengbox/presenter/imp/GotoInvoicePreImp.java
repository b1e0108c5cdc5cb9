/*
 * Submits an invoice request. gotoInvoice packs the invoice company id, the total amount and the
 * list of order maps into JSON, Base64-encodes it and passes it to the model with this object as
 * callback. onResponse hides loading and decodes the reply into InfoBean2. On result 0 it shows
 * the server's info as an error; on result 1 it passes a fixed success string to setData.
 * onFailure hides loading and shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GotoInvoiceModel;
import com.torvidor.tanchengbox.model.imp.GotoInvoiceModelImp;
import com.torvidor.tanchengbox.presenter.GotoInvoicePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GotoInvoicePreImp implements GotoInvoicePre,Callback<String>{

    private BaseView mBaseView;
    private GotoInvoiceModel mModel;
    public GotoInvoicePreImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new GotoInvoiceModelImp();
    }
    @Override
    public void gotoInvoice(int id, double totalAmount, List<Map<String, Integer>> orders) {
        mBaseView.showLoading();
        Map<String,Object> map=new HashMap<>();
        map.put("invoiceComId",id);
        map.put("totalAmount",totalAmount);
        // Gson writes the list as a JSON array of objects with integer values. The double total
        // becomes a JSON number, so 12.0 is written as 12.0.
        map.put("orders",orders);
        String gson = new Gson().toJson(map);
        String params = new String(Base64.encode(gson.getBytes(), Base64.DEFAULT));
        mModel.gotoInvoice(params,this);

    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)) {
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("InvoiceResult",s);
                InfoBean2 infoBean2 = gson.fromJson(s, InfoBean2.class);
                int result = infoBean2.getResult();
                switch (result) {
                    case 0:
                        // String.valueOf turns a null info into the text "null" instead of
                        // throwing.
                        mBaseView.showError(String.valueOf(infoBean2.getInfo()));
                        break;
                    case 1:        //成功
                        mBaseView.setData("开票成功");
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
