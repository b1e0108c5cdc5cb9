/*
 * Loads the auction products a user already holds, keyed by openId, and passes them to a BaseView.
 * searchHasAuctionProductPre forwards the openId to the model with this object as callback. It
 * does not call showLoading, though both callbacks hide the indicator. onResponse logs HTTP
 * details, decodes the Base64 body and reads the result code from a generic Bean. On success it
 * re-parses the JSON as AuctionHasListBeanNew and delivers it only when its info is present.
 * onFailure shows a network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.model.imp.PointsMallModelImp;
import com.torvidor.tanchengbox.presenter.SearchHasAuctionProductPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AuctionHasListBeanNew;
import com.torvidor.tanchengbox.ui.bean.Bean;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchHasAuctionProductPresenterImp implements SearchHasAuctionProductPre, Callback<String> {
    private BaseView mBaseView;
    private PointsMallModel mModel;

    public SearchHasAuctionProductPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PointsMallModelImp();
    }

    @Override
    public void searchHasAuctionProductPre(String openId) {
        mModel.searchHasAuctionProduct(this, openId);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // The status code, request headers and URL come from the raw response and are logged
            // before the body is checked, so they appear even for an empty body.
            Log.e("onResponse", "code==>" + response.raw().code());
            Log.e("onResponse", "headers==>" + response.raw().request().headers().toString());
            Log.e("onResponse", "url==>" + response.raw().request().url());
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("onResponse", "response.body==>" + result);
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Code 0 shows the server's info; code 1 parses the typed list; other codes make
                // no view call.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        break;
                    }
                    case 1: {
                        // The same decoded JSON is parsed a second time into the typed bean for
                        // its info payload.
                        AuctionHasListBeanNew AuctionHasListBean = gson.fromJson(result, AuctionHasListBeanNew.class);
                        // An info field that is null is treated as an empty list. A fixed no-data
                        // message is shown and null is sent, so the view still receives a setData
                        // call.
                        if (AuctionHasListBean.getInfo() != null) {
                            mBaseView.setData(AuctionHasListBean);
                        } else {
                            mBaseView.showError("暂无任何数据");
                            mBaseView.setData(null);
                        }
                        break;
                    }
                }
            } else {
                // A null or empty body gets the generic return error.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Parse errors are printed only; the view gets no message.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
