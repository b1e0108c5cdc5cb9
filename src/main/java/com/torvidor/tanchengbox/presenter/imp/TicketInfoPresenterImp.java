/*
 * Fetches stored invoice details through TicketModel. getTicketInfo shows the loading indicator
 * and asks the model for the details with this object as the callback, and it builds no request
 * body. onResponse hides the indicator, Base64-decodes the reply and checks the result code
 * through a Bean. On 1 it parses the text again as a TicketInfo for setData, while 0 shows the
 * server's info text. Empty bodies go to showReturnError, and transport failures get a fixed
 * message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.TicketModel;
import com.torvidor.tanchengbox.model.imp.TicketModelImp;
import com.torvidor.tanchengbox.presenter.TicketInfoPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.TicketInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class TicketInfoPresenterImp implements TicketInfoPresenter, Callback<String> {
    private TicketModel mModel;
    private BaseView mBaseView;

    public TicketInfoPresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new TicketModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String t = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(t)) {
                String res = new String(Base64.decode(t.getBytes(), Base64.DEFAULT));
                Log.e("TicketInfo", res);
                Bean bean = gson.fromJson(res, Bean.class);
                // Codes other than 0 and 1 match no case, so the view gets nothing.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        TicketInfo ticketInfo = gson.fromJson(res, TicketInfo.class);
                        mBaseView.setData(ticketInfo);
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
    public void getTicketInfo() {
        mBaseView.showLoading();
        mModel.getTicketInfo(this);
    }
}
