/*
 * Fetches supplier data: getSupplier shows the loading indicator and hands this presenter to an
 * OilModelImp as the Retrofit callback, and onResponse or onFailure report back to the BaseView.
 * The reply body is Base64-encoded JSON, decoded and parsed first as a generic Bean to read the
 * result code and then, for code 1, as a Supplier. Errors here call showError without calling
 * setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilModel;
import com.torvidor.tanchengbox.model.imp.OilModelImp;
import com.torvidor.tanchengbox.presenter.OilPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.Supplier;

import retrofit2.Callback;
import retrofit2.Response;

public class OilPresenterImp implements OilPresenter, Callback<String>{

    private OilModel mModel;
    private BaseView mBaseView;

    public OilPresenterImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new OilModelImp();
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
                String responseData = new String(decode);
                Log.e("supplier", responseData);
                bean = gson.fromJson(responseData, Bean.class);
                int result = bean.getResult();
                Supplier supplier;
                // Code 0 shows the server's info text; code 1 sends the Supplier to the view;
                // other codes reach no case.
                switch (result) {
                    case 0:
                        String bean0 = bean.getInfo().toString();
                        mBaseView.showError(bean0);
                        break;
                    case 1:
                        supplier = gson.fromJson(responseData, Supplier.class);
                        mBaseView.setData(supplier);
                        break;
                }
            } else {
                // TextUtils.isEmpty is true for both a null and an empty body, so either one is
                // reported through showReturnError without a decode attempt.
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
    public void getSupplier() {
        mBaseView.showLoading();
        mModel.getSupplier(this);

    }
}
