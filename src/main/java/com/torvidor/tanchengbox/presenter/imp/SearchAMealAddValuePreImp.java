/*
 * Fetches the list of A-meal add-value entries and passes it to a BaseView.
 * searchAMealAddValueList sends no parameters; the model builds the request and calls back into
 * this object. onResponse Base64-decodes the body and reads the result code from a generic Bean.
 * On success it re-parses the same JSON as SearchAMealAddValueBean for the view. This presenter
 * never shows or hides the loading indicator.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.SearchAMealAddValueListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SearchAMealAddValueBean;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchAMealAddValuePreImp implements SearchAMealAddValueListPre, Callback<String> {

    private BaseView mBaseView;
    private PassCardModel mModel;


    public SearchAMealAddValuePreImp(BaseView baseView) {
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
                Log.e("searchAMealAddValue", result);
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Result 0 shows the server's info text, result 1 delivers the typed list, and any
                // other code makes no view call.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        break;
                    }
                    case 1: {
                        // The second parse of the same JSON yields the typed payload; a null
                        // result is not forwarded.
                        SearchAMealAddValueBean searchAMealAddValueBean = gson.fromJson(result, SearchAMealAddValueBean.class);
                        if (searchAMealAddValueBean != null) {
                            mBaseView.setData(searchAMealAddValueBean);
                        }
                        break;
                    }
                }
            } else {
                // A null or empty body gets the view's generic return error.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Decode or parse exceptions are only printed; the view receives nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Transport failures show a fixed network-error message; no data is sent.
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void searchAMealAddValueList() {
        mModel.searchAMealAddValueList(this);
    }
}
