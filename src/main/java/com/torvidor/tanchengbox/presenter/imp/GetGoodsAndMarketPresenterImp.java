/*
 * Sends a city and a coordinate pair to the goods-and-market model and hands the decoded reply to
 * the view. getGoodsAndMarket shows loading, builds a JSON object from the three values,
 * Base64-encodes it and passes it to the model with this presenter as the Retrofit callback.
 * onResponse or onFailure then hides loading and either gives a GoodsStoreBean to setData or shows
 * an error. The gson field is replaced with a new instance on each request and each response.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetGoodsMarketModel;
import com.torvidor.tanchengbox.model.imp.GetGoodsMarketModelImp;
import com.torvidor.tanchengbox.presenter.GetGoodsAndMarketPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetGoodsAndMarketPresenterImp
        implements GetGoodsAndMarketPresenter, Callback<String> {

    private GetGoodsMarketModel mModel;
    private BaseView mBaseView;
    private Gson gson;

    public GetGoodsAndMarketPresenterImp(BaseView view) {
        // The presenter creates and owns its model, so the model is fixed per presenter instance.
        this.mModel = new GetGoodsMarketModelImp();
        this.mBaseView = view;
    }

    @Override
    public void getGoodsAndMarket(String city, String lon, String lat) {
        mBaseView.showLoading();
        HashMap<String, Object> Map = new HashMap<>();
        Map.put("city", city);
        Map.put("lon", lon);
        Map.put("lat", lat);
        gson = new Gson();
        String jsonStr = gson.toJson(Map);
        // Base64.DEFAULT wraps output at 76 characters and adds a trailing newline, and the model
        // receives that text unchanged.
        String base64result = new String(Base64.encode(jsonStr.getBytes(), Base64.DEFAULT));
        mModel.getGoodsMarket(base64result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        // Loading is hidden before the try, so the spinner is dismissed even when decoding or
        // parsing throws.
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            gson = new Gson();
            // Retrofit yields a null body for non-success HTTP codes; TextUtils.isEmpty treats
            // null and "" alike, so such replies end here without any message.
            if (!TextUtils.isEmpty(responseStr)) {
                String sss = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("GoodsAndMarket", sss);
                GoodsStoreBean bean = gson.fromJson(sss, GoodsStoreBean.class);
                // Only results 1 and 0 are handled; any other value reaches the view as neither
                // data nor error.
                switch (bean.getResult()) {
                    case 1:
                        mBaseView.setData(bean);
                        break;

                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
