/*
 * Fetches car brand information and routes the decoded reply to the view, with the loading
 * indicator shown around the call. queryCarBrandInfo shows loading and asks
 * VehicleFinanceModelImp, passing this object as callback. onResponse hides loading,
 * Base64-decodes the body, checks the result code via Bean and, on success, parses the same text
 * again as CarBrandInfoBean. onFailure also hides loading before reporting a fixed network
 * message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.QueryCarBrandInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarBrandInfoBean;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryCarBrandInfoPreImp implements QueryCarBrandInfoPre, Callback<String> {
    private BaseView mBaseView;
    private VehicleFinanceModel mModel;
    private Gson mGson;

    public QueryCarBrandInfoPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new VehicleFinanceModelImp();
        mGson = new Gson();
    }

    @Override
    public void queryCarBrandInfo() {
        mBaseView.showLoading();
        mModel.queryCarBrandInfo(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String result = response.body();
        // This local Gson shadows the field, so parsing below uses a fresh instance rather than
        // the one made in the constructor.
        Gson mGson = new Gson();
        // There is no try block here, so decode or parse exceptions propagate out of onResponse.
        if (!TextUtils.isEmpty(result)) {
            String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
            // The log tags here are applyLoanCar and testCarBrand, so filtering logcat for this
            // reply needs those tags.
            Log.e("applyLoanCar", s);
            Bean bean = mGson.fromJson(s, Bean.class);
            // Code 0 shows info as text and code 1 re-parses the text as CarBrandInfoBean, passing
            // it on only if it is not null. Other codes are ignored.
            switch (bean.getResult()) {
                case 0:
                    mBaseView.showError(bean.getInfo().toString());
                    break;
                case 1:
                    Log.e("testCarBrand", s);
                    CarBrandInfoBean loanBuyCarBean = mGson.fromJson(s, CarBrandInfoBean.class);
                    if (loanBuyCarBean != null) {
                        mBaseView.setData(loanBuyCarBean);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Null or empty bodies use the view's return-error hook.
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
