/*
 * Loads the points-mall products that can currently be exchanged and passes them to a BaseView.
 * searchCanExchangeProductPre shows the loading indicator and asks the model to run the request
 * with this as callback. onResponse hides the indicator first, then decodes the Base64 body and
 * checks the result code through a generic Bean. On success it re-parses the JSON as
 * PointsMallCanUseListBean. onFailure hides the indicator and shows a network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.model.imp.PointsMallModelImp;
import com.torvidor.tanchengbox.presenter.SearchCanExchangeProductPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.PointsMallCanUseListBean;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchCanExchangeProductPresenterImp implements SearchCanExchangeProductPre, Callback<String> {
    private BaseView mBaseView;
    private PointsMallModel mModel;

    public SearchCanExchangeProductPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PointsMallModelImp();
    }

    @Override
    public void searchCanExchangeProductPre() {
        mBaseView.showLoading();
        mModel.searchCanExchangeProduct(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        // Hiding before the try means every response path, including parse errors, clears the
        // indicator shown by the request.
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Code 0 shows the server's info text; code 1 goes on to the typed parse; other
                // codes make no view call.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        break;
                    }
                    case 1: {
                        // If the typed parse yields null, the view gets a fixed no-data message
                        // followed by setData(null).
                        PointsMallCanUseListBean pointsMallCanUseListBean = gson.fromJson(result, PointsMallCanUseListBean.class);
                        if (pointsMallCanUseListBean != null) {
                            mBaseView.setData(pointsMallCanUseListBean);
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
            // Exceptions are printed after the indicator is hidden; no error text is shown.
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
