/*
 * Fetches the supported payment methods through SupportPayWayModel and delivers them to the view.
 * getSupportPayWay shows the loading indicator and sends a request with no parameters, registering
 * this object as the Retrofit callback. onResponse decodes the Base64 body into a GetPayWayBean.
 * It hands that bean to setData on result 1 and shows its info on result 0. onFailure shows a
 * fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SupportPayWayModel;
import com.torvidor.tanchengbox.model.imp.SupportPayWayModelImp;
import com.torvidor.tanchengbox.presenter.SupportPayWayPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;

import retrofit2.Callback;
import retrofit2.Response;

public class SupportPayWayPreImp implements SupportPayWayPre, Callback<String> {
    private BaseView mBaseView;
    private SupportPayWayModel mModel;

    public SupportPayWayPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new SupportPayWayModelImp();

    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // There is no else branch, so for a null or empty body the user sees only the
            // indicator disappear.
            if (!TextUtils.isEmpty(s)) {
                String t = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("paywayresult", t);
                final Gson gson = new Gson();
                GetPayWayBean getPayWayBean = gson.fromJson(t, GetPayWayBean.class);
                // Codes other than 0 and 1 match no case, and nothing reaches the view.
                switch (getPayWayBean.getResult()) {
                    case 0:
                        // If info is a null reference, String.valueOf yields the text "null"
                        // rather than throwing.
                        mBaseView.showError(String.valueOf(getPayWayBean.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData(getPayWayBean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void getSupportPayWay() {
        mBaseView.showLoading();
        mModel.supportPayWay(this);
    }
}
