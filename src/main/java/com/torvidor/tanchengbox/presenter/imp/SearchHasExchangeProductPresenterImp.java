/*
 * Loads the points-mall products a user has already exchanged and passes them to a BaseView.
 * searchHasExchangeProductPre asks the model to run the request with this as callback and does not
 * show the loading indicator itself. onResponse hides the indicator, decodes the Base64 body and
 * checks the result code through a generic Bean. On success it re-parses the JSON as
 * PointsMallHasListBean. onFailure hides the indicator and shows a network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.model.imp.PointsMallModelImp;
import com.torvidor.tanchengbox.presenter.SearchHasExchangeProductPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.PointsMallHasListBean;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchHasExchangeProductPresenterImp implements SearchHasExchangeProductPre, Callback<String> {
    private BaseView mBaseView;
    private PointsMallModel mModel;

    public SearchHasExchangeProductPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PointsMallModelImp();
    }

    @Override
    public void searchHasExchangeProductPre() {
        mModel.searchHasExchangeProduct(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Code 0 shows the server's info; code 1 takes the typed parse; other codes make
                // no view call.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        break;
                    }
                    case 1: {
                        PointsMallHasListBean pointsMallHasListBean = gson.fromJson(result, PointsMallHasListBean.class);
                        // A missing info field counts as no data. The view gets a fixed no-data
                        // message and then setData(null).
                        if (pointsMallHasListBean.getInfo() != null) {
                            mBaseView.setData(pointsMallHasListBean);
                        } else {
                            mBaseView.showError("暂无任何数据");
                            mBaseView.setData(null);
                        }
                        break;
                    }
                }
            } else {
                // A null or empty body shows the generic return error.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Exceptions are printed after hiding the indicator, with no message for the user.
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
