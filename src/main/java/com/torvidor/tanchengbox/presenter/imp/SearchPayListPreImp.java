/*
 * Fetches the payment list and passes it to a BaseView. searchPayList sends no parameters; the
 * model builds the request with this object as callback. onResponse Base64-decodes the body, reads
 * the result code from a generic Bean and, on success, parses the same JSON as SearchPayListBean.
 * No method here touches the loading indicator.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.SearchPayListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SearchPayListBean;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchPayListPreImp implements SearchPayListPre, Callback<String> {

    private BaseView mBaseView;
    private PassCardModel mModel;


    public SearchPayListPreImp(BaseView baseView) {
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
                Log.e("searchPayList", result);
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Code 0 shows the server's info; code 1 forwards the typed list when it is not
                // null; other codes make no view call.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        break;
                    }
                    case 1: {
                        // A second parse of the decoded text produces the typed payload; the first
                        // only gives the code.
                        SearchPayListBean searchPayListBean = gson.fromJson(result, SearchPayListBean.class);
                        if (searchPayListBean != null) {
                            mBaseView.setData(searchPayListBean);
                        }
                        break;
                    }
                }
            } else {
                // An empty or null body gets the generic return error.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the view receives nothing on a parse failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Transport failures show a fixed network-error message.
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void searchPayList() {
        mModel.searchPayList(this);
    }
}
