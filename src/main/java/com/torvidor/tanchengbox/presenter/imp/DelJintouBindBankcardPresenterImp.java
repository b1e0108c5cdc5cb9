/*
 * Removes a bound bank card by id through the JinXinPay model. delJintouBindBankcard shows
 * loading, sends {"id":"…"} as Base64 text and registers this object as the callback. The reply is
 * Base64-decoded and read as a Bean; result 0 shows its info as an error, result 1 passes the
 * whole Bean to the view, an empty body calls showReturnError and a network failure shows a fixed
 * message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JinXinPayModel;
import com.torvidor.tanchengbox.model.imp.JinXinPayModelImp;
import com.torvidor.tanchengbox.presenter.DelJintouBindBankcardPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class DelJintouBindBankcardPresenterImp implements DelJintouBindBankcardPresenter, Callback<String> {

    private BaseView mBaseView;
    private JinXinPayModel mModel;

    public DelJintouBindBankcardPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new JinXinPayModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();

        try {
            String mResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(mResult)) {
                // Restores the JSON from Base64; malformed input throws into the catch, which
                // hides loading and prints the trace.
                mResult = new String(Base64.decode(mResult.getBytes(), Base64.DEFAULT));
                Bean bean = gson.fromJson(mResult, Bean.class);
                int result = bean.getResult();
                // Result codes other than 0 and 1 produce no view call beyond hiding loading.
                switch (result) {
                    case 0:
                        //失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        //成功
                        mBaseView.setData(bean);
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
    }

    @Override
    public void delJintouBindBankcard(String id) {
        mBaseView.showLoading();
        // A String map makes the id a quoted JSON string: id "5" gives {"id":"5"}, encoded as
        // eyJpZCI6IjUifQ== followed by a newline from the DEFAULT flag.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        mModel.delJintouBindBankcard(base64, this);
    }
}
