/*
 * Deletes an invoice-linked company record by numeric id. delInvoiceRelateCom shows loading, sends
 * {"id":n} Base64-encoded through the model and waits on this callback. onResponse hides loading,
 * decodes the Base64 reply into an InfoBean2 and either shows its info as an error or passes a
 * fixed success text to the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.DelInvoiceRelateComModel;
import com.torvidor.tanchengbox.model.imp.DelInvoiceRelateComModelImp;
import com.torvidor.tanchengbox.presenter.DelInvoiceRelateComPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class DelInvoiceRelateComPreImp implements DelInvoiceRelateComPre,Callback<String>{
    private DelInvoiceRelateComModel mModel;
    private BaseView mBaseView;

    public DelInvoiceRelateComPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new DelInvoiceRelateComModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String mResult;
        try {
            mResult = response.body();
            if (!TextUtils.isEmpty(mResult)){
                // An empty body skips this block, so the view only sees loading hidden; decode or
                // parse errors are caught and just printed.
                mResult = new String(Base64.decode(mResult.getBytes(),Base64.DEFAULT));
                Gson gson = new Gson();
                InfoBean2 infoBean2 = gson.fromJson(mResult,InfoBean2.class);
                int result = infoBean2.getResult();
                switch (result){
                    case 0:
                        //失败
                        mBaseView.showError(String.valueOf(infoBean2.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData("删除企业信息成功");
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
    public void delInvoiceRelateCom(int id) {
        mBaseView.showLoading();
        Map<String, Object> mParams = new HashMap<>();
        // The id goes in as an Integer, so Gson writes it unquoted: id 5 gives {"id":5}, which
        // Base64-encodes to eyJpZCI6NX0= plus a newline.
        mParams.put("id",id);
        Gson gson = new Gson();
        String json = gson.toJson(mParams);
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        mModel.delInvoiceRelateCom(base64,this);
    }
}
