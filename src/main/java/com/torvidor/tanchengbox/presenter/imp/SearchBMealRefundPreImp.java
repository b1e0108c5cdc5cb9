/*
 * Fetches the list of B-meal refund entries and passes it to a BaseView. searchBMealRefundList
 * sends no parameters and lets the model build the request with this object as callback.
 * onResponse decodes the Base64 body to JSON and checks the result code through a generic Bean. On
 * success it parses the same JSON again as SearchBMealRefundBean. No call here touches the loading
 * indicator.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.SearchBMealRefundListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SearchBMealRefundBean;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchBMealRefundPreImp implements SearchBMealRefundListPre, Callback<String> {

    private BaseView mBaseView;
    private PassCardModel mModel;


    public SearchBMealRefundPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new PassCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("searchBMealRefundList", result);
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Code 0 shows the server's info, code 1 forwards the parsed list, and other codes
                // make no view call.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        break;
                    }
                    case 1: {
                        // The typed bean comes from the same decoded text; the earlier Bean parse
                        // only supplies the code.
                        SearchBMealRefundBean searchAMealAddValueBean = gson.fromJson(result, SearchBMealRefundBean.class);
                        if (searchAMealAddValueBean != null) {
                            mBaseView.setData(searchAMealAddValueBean);
                        }
                        break;
                    }
                }
            } else {
                // An empty or null body shows the generic return error rather than parsing.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Exceptions are printed only, so the view gets neither data nor an error.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // On transport failure only the fixed network-error message is shown.
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void searchBMealRefundList() {
        mModel.searchBMealRefundList(this);
    }
}
