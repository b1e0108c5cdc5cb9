/*
 * Fetches the not-related car list through OilCardModelImp and gives it to a BaseView as a
 * GetNotRelateCarBean. getNotRelateCarList shows loading and registers this object as the Retrofit
 * callback. Both onResponse and onFailure hide loading. The reply body is Base64 JSON, read first
 * as a Bean for its result code. On result 0 the view gets the server's info text. On result 1 the
 * same text is reparsed into the full bean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.GetNotRelateCarListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetNotRelateCarBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetNotRelateCarListPreImp implements GetNotRelateCarListPre, Callback<String> {

    private OilCardModel mModel;
    private BaseView mBaseView;

    public GetNotRelateCarListPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new OilCardModelImp();

    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String json = response.body();
            Gson gson = new Gson();
            // An empty or null body skips parsing and shows the view's generic return error.
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("getNotRelateCar", data);

                Bean bean = gson.fromJson(data,Bean.class);
                // Result values other than 0 and 1 match no case. Loading is hidden, and no
                // message or data follows.
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        GetNotRelateCarBean result = gson.fromJson(data, GetNotRelateCarBean.class);
                        // If Gson returns null, the view gets neither data nor an error.
                        if(result != null){
                            mBaseView.setData(result);
                        }
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // hideLoading already ran at the top. This path shows no error and only prints the
            // trace for decode or parse failures, or for a null info in case 0.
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
    public void getNotRelateCarList() {
        mBaseView.showLoading();
        mModel.getNotRelateCarList(this);
    }
}
