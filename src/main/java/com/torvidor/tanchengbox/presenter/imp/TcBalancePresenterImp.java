/*
 * Loads a balance through TcBalanceModel and forwards it to the view. getTcBalance starts the
 * request without parameters and without calling showLoading, registering this object as the
 * Retrofit callback. onResponse decodes the Base64 body and reads the result code from a generic
 * Bean. On 1 it parses the text again as a TcBalanceBean for setData, and on 0 it shows the
 * server's info. An empty body triggers showReturnError, and a transport failure shows a fixed
 * message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.TcBalanceModel;
import com.torvidor.tanchengbox.model.imp.TcBalanceModelImp;
import com.torvidor.tanchengbox.presenter.TcBalancePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.TcBalanceBean;

import retrofit2.Callback;
import retrofit2.Response;

public class TcBalancePresenterImp implements TcBalancePresenter, Callback<String> {
    private TcBalanceModel mModel;
    private BaseView mBaseView;

    public TcBalancePresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new TcBalanceModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String t = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(t)) {
                String res = new String(Base64.decode(t.getBytes(), Base64.DEFAULT));
                Log.e("TcBalanceResult", res);
                Bean bean = gson.fromJson(res, Bean.class);
                // Codes other than 0 and 1 match no case, so the view is given neither data nor an
                // error.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        TcBalanceBean tcBalanceBean = gson.fromJson(res, TcBalanceBean.class);
                        if (tcBalanceBean != null) {
                            mBaseView.setData(tcBalanceBean);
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
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void getTcBalance() {
        // Both callbacks call hideLoading even though nothing here calls showLoading, so the
        // view's hideLoading must cope with being called without a matching show.
        mModel.tcBalance(this);
    }
}
