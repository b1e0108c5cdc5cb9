/*
 * Fetches the item behind one er_id through the points mall model and reports it to a view.
 * viewExchangeProduct shows the loading indicator, sends the id as Base64-encoded JSON and
 * registers this object as callback. onResponse hides the indicator, reads the decoded reply as
 * the generic Bean and, on result 1, parses it again as HasVoucherBean for the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.model.imp.PointsMallModelImp;
import com.torvidor.tanchengbox.presenter.ViewExchangeProductPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.HasVoucherBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ViewExchangeProductPresenterImp implements ViewExchangeProductPre, Callback<String> {
    private BaseView mBaseView;
    private PointsMallModel mModel;

    public ViewExchangeProductPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PointsMallModelImp();
    }

    @Override
    public void viewExchangeProduct(String er_id) {
        mBaseView.showLoading();

        Map<String, String> map = new HashMap<>();
        // A one-key request; an er_id of "7" becomes {"er_id":"7"} before Base64 encoding.
        map.put("er_id", er_id);

        String params = new Gson().toJson(map);
        params = new String(Base64.encode(params.getBytes(), Base64.DEFAULT));
        mModel.viewExchangeProduct(params, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        // Hidden first, so every reply clears the indicator whatever branch follows.
        mBaseView.hideLoading();
        try {
            String object = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(object)) {
                String text = new String(Base64.decode(object.getBytes(), Base64.DEFAULT));
                // Parsed as the generic Bean only to read the result code and info message.
                Bean bean = gson.fromJson(text, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        // Result 0 shows the server's info text as the error.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // On success the same decoded text is mapped onto the specific type the
                        // view expects.
                        HasVoucherBean hasVoucherBean = gson.fromJson(text, HasVoucherBean.class);
                        mBaseView.setData(hasVoucherBean);
                        break;
                }
            } else {
                // A null or empty body is reported through showReturnError.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // A parse failure only logs the trace; the view gets no error message.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        // Called when no HTTP reply was obtained; the view gets a fixed network-error message.
        mBaseView.showError("网络异常，请稍后重试");
    }
}
