/*
 * Packs repayment details into Base64-encoded JSON and sends them through JinXinPayModelImp, with
 * this presenter as the callback, then routes the decoded reply to a BaseView. addJinxinRepay
 * shows loading, and onResponse and onFailure hide it. A result code of 0 then shows the server's
 * info as an error, while 1 passes the whole Bean to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JinXinPayModel;
import com.torvidor.tanchengbox.model.imp.JinXinPayModelImp;
import com.torvidor.tanchengbox.presenter.AddJinxinRepayPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddJinxinRepayPresenterImp implements AddJinxinRepayPresenter, Callback<String> {
    private BaseView mBaseView;
    private JinXinPayModel mModel;

    public AddJinxinRepayPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new JinXinPayModelImp();
    }

    @Override
    public void addJinxinRepay(String bank_no, String amount, String bank_code) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        // Parameter names differ from the wire keys: bank_no is sent as card_no and amount as
        // repay_no, and the server sees only these keys.
        map.put("card_no", bank_no);
        map.put("repay_no", amount);
        map.put("bank_code", bank_code);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String result = Base64.encodeToString(params.getBytes(), Base64.DEFAULT);
        mModel.addJinxinRepay(result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            Gson gson = new Gson();
            // A null or empty body shows the generic return error instead of being parsed.
            if (!TextUtils.isEmpty(result)) {
                byte[] bytes = Base64.decode(result.getBytes(), Base64.DEFAULT);
                String msg = new String(bytes);
                Bean bean = gson.fromJson(msg, Bean.class);
                int error = bean.getResult();
                switch (error) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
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
}
