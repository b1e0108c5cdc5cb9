/*
 * Fetches oil-card balance data from the car-manager model and hands the parsed result, or null,
 * to the view. getOilBalanceCar sends no request body and does not show the loading indicator
 * itself. The model reports back through onResponse or onFailure on this object. On success,
 * onResponse decodes the Base64 body, reads the result code and parses the same JSON again as
 * OilCardBalanceBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.OilBalancePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OilCardBalanceBean;

import retrofit2.Callback;
import retrofit2.Response;

public class OilBalancePresenterImp implements OilBalancePresenter, Callback<String> {
    private CarManagerModel mModel;
    private BaseView mBaseView;

    public OilBalancePresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));

                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                // Result 0, a null parse and onFailure each give the view null, so null is what
                // the view receives whenever there is no balance bean.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        OilCardBalanceBean oilCardBalanceBean = gson.fromJson(json, OilCardBalanceBean.class);
                        if (oilCardBalanceBean == null) {
                            mBaseView.setData(null);
                        } else {
                            mBaseView.setData(oilCardBalanceBean);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        // A network failure clears the view's data as well as showing the fixed message, the same
        // way the result-0 path does.
        mBaseView.setData(null);
    }

    @Override
    public void getOilBalanceCar() {
        mModel.getOilBalanceCar(this);
    }
}
