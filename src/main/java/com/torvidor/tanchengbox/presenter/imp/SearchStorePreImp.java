/*
 * Searches stores by city and store name and passes the matches to a BaseView. searchStoreByName
 * shows the loading indicator, encodes the two criteria as Base64 JSON and hands them to the model
 * with this as callback. onResponse hides the indicator, decodes the body and parses it once as
 * SearchStoreBean. That bean carries both the result code and the data. onFailure hides the
 * indicator and shows a network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SearchStoreModel;
import com.torvidor.tanchengbox.model.imp.SearchStoreModelImp;
import com.torvidor.tanchengbox.presenter.SearchStorePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.SearchStoreBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchStorePreImp implements SearchStorePre, Callback<String> {
    private SearchStoreModel mModel;
    private BaseView mBaseView;

    public SearchStorePreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new SearchStoreModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // There is no emptiness check here: a null body throws NullPointerException, and the
            // catch below only prints it.
            String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
            Log.e("searchResult", result);
            Gson gson = new Gson();
            SearchStoreBean searchStoreBean = gson.fromJson(result, SearchStoreBean.class);
            // Code 0 shows a fixed no-store message rather than server text, code 1 sends the
            // whole bean, and other codes make no view call.
            switch (searchStoreBean.getResult()) {
                case 0:
                    mBaseView.showError("暂无门店");
                    break;
                case 1:
                    mBaseView.setData(searchStoreBean);
                    break;
            }
        } catch (Exception e) {
            // Decode or parse exceptions are printed only; the indicator was already hidden above.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void searchStoreByName(String city, String storeName) {
        mBaseView.showLoading();
        // The keys are city and store_name; for example a city plus "Central" becomes
        // {"city":"...","store_name":"Central"} before Base64 encoding.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("city", city);
        hashMap.put("store_name", storeName);
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.searchStoreByName(s, this);
    }
}
