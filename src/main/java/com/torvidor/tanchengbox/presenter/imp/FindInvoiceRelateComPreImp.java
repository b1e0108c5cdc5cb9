/*
 * Fetches the company information tied to invoicing with a request that takes no parameters.
 * findInvoiceRelateCom shows loading and asks a FindInvoiceRelateComModelImp to run the call, with
 * this object as the Retrofit callback. onResponse hides loading, decodes the Base64 body and
 * parses it into CompanyInfo. onFailure shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.FindInvoiceRelateComModel;
import com.torvidor.tanchengbox.model.imp.FindInvoiceRelateComModelImp;
import com.torvidor.tanchengbox.presenter.FindInvoiceRelateComPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CompanyInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class FindInvoiceRelateComPreImp implements FindInvoiceRelateComPre, Callback<String> {

    private BaseView mBaseView;
    private FindInvoiceRelateComModel mModel;

    public FindInvoiceRelateComPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new FindInvoiceRelateComModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            if(!TextUtils.isEmpty(body)){
                String str = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("companyInfo",str);
                Gson gson = new Gson();
                CompanyInfo companyInfo = gson.fromJson(str, CompanyInfo.class);
                // Result 0 shows a fixed failure text instead of the server's info, and result 1
                // passes the whole CompanyInfo. Other codes and an empty body lead to no view call
                // beyond hiding loading.
                switch (companyInfo.getResult()){
                    case 0:
                        mBaseView.showError("获取地址失败");
                        break;
                    case 1:
                        mBaseView.setData(companyInfo);
                        break;
                }
            }
        }catch (Exception e){
            // Bad Base64 or bad JSON is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }

    @Override
    public void findInvoiceRelateCom() {
        mBaseView.showLoading();
        mModel.findInvoiceRelateCom(this);
    }
}
