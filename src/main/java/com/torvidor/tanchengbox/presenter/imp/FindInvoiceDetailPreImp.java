/*
 * Fetches the detail of one invoice by its numeric id. findInvoiceDetail shows loading, builds the
 * JSON object {"invoiceId":id}, Base64-encodes it and passes it to a FindInvoiceDetailModelImp
 * with this object as the Retrofit callback. onResponse hides loading and shows the generic return
 * error for an empty body. Otherwise it parses the decoded JSON straight into ReceiptDetailInfo,
 * sending result 0 to showError and result 1 to setData. onFailure shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.FindInvoiceDetailModel;
import com.torvidor.tanchengbox.model.imp.FindInvoiceDetailModelImp;
import com.torvidor.tanchengbox.presenter.FindInvoiceDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptDetailInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class FindInvoiceDetailPreImp implements FindInvoiceDetailPre, Callback<String> {

    private BaseView mBaseView;
    private FindInvoiceDetailModel mModel;

    public FindInvoiceDetailPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new FindInvoiceDetailModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if(TextUtils.isEmpty(body)){
                mBaseView.showReturnError();
            }else {
                String decode = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("findInvoiceDetail",decode);
                // The reply is parsed in one step. On result 0 a null info makes toString throw,
                // and the catch only prints the exception.
                ReceiptDetailInfo receiptDetailInfo = gson.fromJson(decode, ReceiptDetailInfo.class);
                switch (receiptDetailInfo.getResult()){
                    case 0:
                        mBaseView.showError(receiptDetailInfo.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(receiptDetailInfo);
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void findInvoiceDetail(int id) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        // The int id is boxed to an Integer, so it is written as a JSON number; for example, 42
        // gives {"invoiceId":42}.
        map.put("invoiceId",id);
        String json = new Gson().toJson(map);
        String base64 = new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.findInvoiceDetail(base64,this);
    }
}
