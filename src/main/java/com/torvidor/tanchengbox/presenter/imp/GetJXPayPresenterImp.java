package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JinXinPayModel;
import com.torvidor.tanchengbox.model.imp.JinXinPayModelImp;
import com.torvidor.tanchengbox.presenter.GetJXPayPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests payment parameters for one order and customer from the payment model and passes the
 * server's Bean to the view. getJXPay shows loading and sends order_no and customer_code as
 * Base64-encoded JSON with this presenter as the Retrofit callback. onResponse hides loading,
 * decodes and parses the body into a plain Bean, and routes it to setData on result 1 or to
 * showError with the info text for every other result. onFailure shows a fixed network-error
 * message. The gson field is rebuilt on each call.
 */
public class GetJXPayPresenterImp implements GetJXPayPresenter, Callback<String> {

    private JinXinPayModel mModel;
    private BaseView mBaseView;
    private Gson gson;

    public GetJXPayPresenterImp(BaseView view) {
        this.mBaseView = view;
        mModel = new JinXinPayModelImp();
    }

    /**
     * 获取金鑫支付参数
     */
    @Override
    public void getJXPay(final String orderNo, final String customerCode) {

        mBaseView.showLoading();
        HashMap<String, Object> jMap = new HashMap<>();
        jMap.put("order_no", orderNo);
        jMap.put("customer_code", customerCode);
        // A new Gson is stored in the shared field, which onResponse also overwrites later.
        gson = new Gson();
        String jsonStr = gson.toJson(jMap);
        String base64result = new String(Base64.encode(jsonStr.getBytes(), Base64.DEFAULT));
        mModel.getJXPayParamter(base64result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            // Hiding loading is the first step inside the try, so a thrown body read still goes
            // through the catch, which hides loading as well.
            mBaseView.hideLoading();
            String responseStr = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(responseStr)) {
                String sss = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("GetJXPayParamter", sss);
                Bean bean = gson.fromJson(sss, Bean.class);
                // Unlike the sibling presenters, the default branch catches every result other
                // than 1, so values like 2 or -1 also produce an error message.
                switch (bean.getResult()) {
                    case 1:
                        if (bean != null) {
                            mBaseView.setData(bean);
                        }
                        break;

                    default:
                        // The info field is shown through toString, so whatever type Gson gave it
                        // is rendered as text.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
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
