/*
 * Requests the available payment methods for one usage and reports the outcome to a BaseView.
 * getPayWay shows loading, turns the usage into a one-key JSON object, Base64-encodes it and hands
 * it to the model with this presenter as the callback. onResponse decodes the Base64 body and
 * reads the result flag through Bean. On success it parses the same text again as GetPayWayBean
 * for setData, while onFailure shows a fixed network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetPayWayModel;
import com.torvidor.tanchengbox.model.imp.GetPayWayModelImp;
import com.torvidor.tanchengbox.presenter.GetPayWayPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetPayWayPresenterImp implements GetPayWayPresenter, Callback<String> {

    private BaseView mBaseView;

    private GetPayWayModel mModel;

    public GetPayWayPresenterImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new GetPayWayModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        // Hiding loading first clears the spinner on every response path, including an empty body
        // or a parsing exception.
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // 对返回的数据进行base64解码
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                System.out.println(s);
                Log.e("getPayWay", s);
                // 判断出返回值是否请求成功
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                // Result 0 shows the server's info text, 1 delivers the parsed data, and any other
                // value leaves the view without a message or data.
                switch (result) {
                    case 0:
                        // If the info field is missing, toString throws here; the catch below only
                        // prints the trace, so the view then gets no error.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        GetPayWayBean getPayWayBean = gson.fromJson(s, GetPayWayBean.class);
                        if (getPayWayBean != null) {
                            mBaseView.setData(getPayWayBean);
                        }
                        break;
                    default:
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
    public void getPayWay(String usage) {
        mBaseView.showLoading();
        HashMap<String, String> signUpMap = new HashMap<>();
        signUpMap.put("payUsage", usage);
        String v = new Gson().toJson(signUpMap);
        // With Base64.DEFAULT the encoded text is wrapped every 76 characters and ends with a
        // newline, and it goes to the model in that form.
        String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
        mModel.getPayWay(params, this);
    }

}
