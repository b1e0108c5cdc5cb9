/*
 * Fetches detail for one loan order through the model's getLoanOrderWaitById, sending the id as
 * Base64-encoded JSON. The Base64 reply is decoded and checked by its result code; on 1 it is
 * parsed as LoanOrderWaitSignInfoBean and handed to the view. On 0 the view shows the server's
 * info text, an empty body gives showReturnError, and a transport failure gives a fixed network
 * message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.LoanOrderDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanOrderWaitSignInfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class LoanOrderWaitInfoPresenterImp implements LoanOrderDetailPre, Callback<String> {

    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;
    private Gson gson;

    public LoanOrderWaitInfoPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Bean bean = null;
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // Decoding with Base64.DEFAULT ignores line breaks in the body. Bad Base64 or JSON
                // throws and is caught below, where loading is hidden again and nothing else is
                // shown.
                String msg = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));

                Log.e("addCarInfo", msg);
                bean = gson.fromJson(msg, Bean.class);
                switch (bean.getResult()) {
                    case 1: //成功后返回的结果

                        LoanOrderWaitSignInfoBean chickerBean = gson.fromJson(msg, LoanOrderWaitSignInfoBean.class);
                        mBaseView.setData(chickerBean);
                        break;
                    case 0: //失败的时候返回的code

                        mBaseView.showError(bean.getInfo().toString());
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
    public void getLoanOrderDetail(String loan_id) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("loan_id", loan_id);
        gson = new Gson();
        String json = gson.toJson(map);
        // The JSON comes from a one-entry map, so for loan_id 7 it is {"loan_id":"7"} before
        // encoding; Base64.DEFAULT ends the encoded text with a line break.
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getLoanOrderWaitById(s, this);
    }
}
