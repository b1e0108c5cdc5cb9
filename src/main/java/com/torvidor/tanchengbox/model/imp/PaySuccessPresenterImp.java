/*
 * Fetches the luck switch. getLuckSwitch shows loading, then enqueues the service call with this
 * object as the callback. The reply body is Base64 text that is decoded to JSON and parsed into a
 * PaySuccessBean. Loading is hidden on both response and failure, but only a network failure shows
 * an error message.
 */
package com.torvidor.tanchengbox.model.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PaySuccessModel;
import com.torvidor.tanchengbox.net.BaseModelImp;
import com.torvidor.tanchengbox.presenter.PaySuccessPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PaySuccessBean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取幸运开关: presenter and model in one; the switch reaches the view as a PaySuccessBean.
 */
public class PaySuccessPresenterImp extends BaseModelImp implements PaySuccessPresenter, PaySuccessModel, Callback<String> {

    private BaseView mBaseView;

    public PaySuccessPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void getLuckSwitch() {
        mBaseView.showLoading();
        getLuckSwitch(this);
    }

    @Override
    public void getLuckSwitch(Callback<String> callback) {
        // mService is inherited from BaseModelImp. enqueue runs the call asynchronously and later
        // calls onResponse or onFailure on the callback.
        mService.getLuckSwitch().enqueue(callback);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String data = response.body();
            if (!TextUtils.isEmpty(data)) {
                // Both getBytes and new String use the platform default charset. Any decode or
                // parse error is caught and printed, and the view is left unchanged.
                String result = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
                Log.e("luckSwitch", result);
                PaySuccessBean bean = new Gson().fromJson(result, PaySuccessBean.class);
                // Only a result of 1 carries a switch; otherwise the switch counts as closed.
                if (bean.getResult() == 1) {
                    mBaseView.setData(bean);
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
