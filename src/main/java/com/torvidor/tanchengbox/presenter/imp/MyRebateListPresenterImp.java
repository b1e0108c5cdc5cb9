/*
 * Loads the user's rebate summary for a given year-month and delivers it to a BaseView.
 * getMyRebateList wraps yearMonth in a one-entry map, serializes it to JSON, Base64-encodes it and
 * passes it to the rebate model, with this object as callback. The reply is Base64-decoded and
 * read as a Bean to check result. On success it is parsed again as MyRebateInfo for setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RebateManagerModel;
import com.torvidor.tanchengbox.model.imp.RebateManagerModelImp;
import com.torvidor.tanchengbox.presenter.MyRebateListPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.myRebate.MyRebateInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的返利列表
 */

public class MyRebateListPresenterImp implements MyRebateListPresenter, Callback<String> {
    private BaseView mBaseView;
    private RebateManagerModel mModel;

    public MyRebateListPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new RebateManagerModelImp();
    }

    @Override
    public void onResponse(final Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("carList", decodeData);
                Bean bean1 = gson.fromJson(decodeData, Bean.class);
                int result = bean1.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean1.getInfo().toString());
                        // On result 0 the error text is shown and setData receives null, the same
                        // signal that onFailure sends.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        MyRebateInfo myRebateInfo = gson.fromJson(decodeData, MyRebateInfo.class);
                        mBaseView.setData(myRebateInfo);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A decode or parse failure is printed and hides loading again; the view gets no data
            // and no error message.
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Failure hides loading, shows the network message and then clears the view's data with
        // null, in that order.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        mBaseView.setData(null);
    }

    @Override
    public void getMyRebateList(String yearMonth) {
        // yearMonth is sent exactly as given; no format check happens here.
        Map<String, String> params = new HashMap<>();
        params.put("yearMonth", yearMonth);
        Gson gson = new Gson();
        String infoUserRegister = gson.toJson(params);
        String infoB64 = new String(Base64.encode(infoUserRegister.getBytes(), Base64.DEFAULT));
        mModel.myRebateInfo(infoB64, this);
    }
}
