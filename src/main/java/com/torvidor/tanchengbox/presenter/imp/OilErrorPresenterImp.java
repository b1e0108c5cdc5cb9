/*
 * Fetches oil-error vehicle data from the car-manager model and hands the parsed bean, or null, to
 * the view. getOilErrorCar sends no arguments and shows no indicator, and the model reports back
 * through onResponse or onFailure here. onResponse decodes the Base64 body and checks its result
 * code. For result 1 it parses the same JSON again as OilErrorCarBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.OilErrorPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OilErrorCarBean;

import retrofit2.Callback;
import retrofit2.Response;

public class OilErrorPresenterImp implements OilErrorPresenter, Callback<String> {
    private CarManagerModel mModel;
    private BaseView mBaseView;

    public OilErrorPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        // Logs each response arrival at error level under the tag msg, before any parsing.
        Log.e("msg", "onresponse");
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));

                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                // The view receives null on result 0, on a null parse and in onFailure, so null is
                // its only value whenever there is no bean.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        OilErrorCarBean oilErrorCarBean = gson.fromJson(json, OilErrorCarBean.class);
                        if (oilErrorCarBean != null) {
                            mBaseView.setData(oilErrorCarBean);
                        } else {
                            mBaseView.setData(null);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Decode and parse failures end here with no message and no setData call.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        mBaseView.setData(null);
    }

    @Override
    public void getOilErrorCar() {
        mModel.getOilErrorCar(this);
    }
}
