/*
 * Loads one page of completed invoices and gives it to the view. findCompleteInvoices shows
 * loading, packs pageIndex and pageSize into a JSON object, Base64-encodes it and passes it to a
 * FindCompleteInvoicesModelImp with this object as the Retrofit callback. onResponse hides
 * loading, decodes the reply and parses it directly into ReceiptInfo. onFailure hides loading and
 * shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.FindCompleteInvoicesModel;
import com.torvidor.tanchengbox.model.imp.FindCompleteInvoicesModelImp;
import com.torvidor.tanchengbox.presenter.FindCompleteInvoicesPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class FindCompleteInvoicesPreImp implements FindCompleteInvoicesPre, Callback<String> {

    private BaseView mBaseView;
    private FindCompleteInvoicesModel mModel;

    public FindCompleteInvoicesPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new FindCompleteInvoicesModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // A null or empty body does nothing beyond hiding loading.
            if(!TextUtils.isEmpty(body)){
                String str = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("findCompleteInvoices",str);
                Gson gson = new Gson();
                ReceiptInfo receiptInfo = gson.fromJson(str, ReceiptInfo.class);
                switch (receiptInfo.getResult()){
                    case 0:
                        // String.valueOf yields the text "null" when info is absent, rather than
                        // throwing.
                        mBaseView.showError(String.valueOf(receiptInfo.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData(receiptInfo);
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
        mBaseView.showError("网络错误，请稍后重试");
    }

    @Override
    public void findCompleteInvoices(int pageIndex, int pageSize) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        // The map holds Integer values, so Gson writes them as JSON numbers. For example, page 1
        // of size 10 gives {"pageIndex":1,"pageSize":10}, with key order following HashMap
        // iteration.
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        String json = new Gson().toJson(map);
        String base64 = new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.findCompleteInvoices(base64,this);
    }

}
