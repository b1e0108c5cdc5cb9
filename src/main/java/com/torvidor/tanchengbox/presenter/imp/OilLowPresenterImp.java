/*
 * Fetches the list of low-oil cars: getOilLowCar hands this presenter to a CarManagerModelImp as
 * the Retrofit callback, and the reply comes back through onResponse or onFailure, which report to
 * the BaseView. A reply body is Base64 text wrapping JSON, read first as a generic Bean for its
 * result code and then, on success, again as OilLowCarBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.OilLowPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OilLowCarBean;

import retrofit2.Callback;
import retrofit2.Response;

public class OilLowPresenterImp implements OilLowPresenter, Callback<String>{

    private CarManagerModel mModel;
    private BaseView mBaseView;

    public OilLowPresenterImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {

      // Runs before the body is checked, so the loading indicator is off on every reply path,
      // including parse errors.
      mBaseView.hideLoading();
        Log.e("msg", "onresponse");
        try {
            String data = response.body();
            Gson gson = new Gson();
            Bean bean;

            if(!TextUtils.isEmpty(data)) {
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                String s2 = new String(decode);
                Log.e("OilLow", s2);
                bean = gson.fromJson(s2, Bean.class);
                int result = bean.getResult();
                OilLowCarBean oilLowCarBean;
                // Code 0 shows the server's info text and passes null to setData; code 1 reparses
                // the same decoded JSON into the full bean; any other code matches no case and the
                // view hears nothing more.
                switch (result) {
                    case 0:
                        String bean0 = bean.getInfo().toString();
                        mBaseView.showError(bean0);
                        mBaseView.setData(null);
                        break;
                    case 1:
                        oilLowCarBean = gson.fromJson(s2, OilLowCarBean.class);
                        if (oilLowCarBean != null) {
                            mBaseView.setData(oilLowCarBean);
                        } else {
                            mBaseView.setData(null);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Bad Base64, which Base64.decode rejects with IllegalArgumentException, or malformed
            // JSON ends up here; only a stack trace is printed.
            mBaseView.hideLoading();
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable t) {
        // A transport failure shows a fixed network-error message and passes null to setData, the
        // same way the case-0 path does.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        mBaseView.setData(null);

    }

    @Override
    public void getOilLowCar() {
        mModel.getOilLowCar(this);
    }
}
