/*
 * Requests a transfer amount for a card and reports it to a BaseView. getStCardTranAmount shows
 * loading, sends the card number as Base64-encoded JSON under the key stCardNum through
 * SutongCardModelImp, and gets the reply back in onResponse or onFailure on this object.
 * onResponse hides loading, decodes the body, checks result through Bean and, for result 1, parses
 * it again as GetStCardTranAmouBean for setData. No failure path here calls setData: result 0 and
 * network errors only show a message, and exceptions only hide loading.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.GetStCardTranAmountPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetStCardTranAmouBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetStCardTranAmouPreImp implements GetStCardTranAmountPre, Callback<String> {

    private BaseView mBaseView;
    private SutongCardModel mModel;

    public GetStCardTranAmouPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String bytesResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(bytesResult)) {
                String str = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("json",str);
                Bean bean = gson.fromJson(str, Bean.class);
                int result = bean.getResult();
                // Only 0 and 1 are handled; any other result leaves the view with loading hidden
                // and no data or message.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1: {
                        GetStCardTranAmouBean tranAmouBean = gson.fromJson(str, GetStCardTranAmouBean.class);
                        if (tranAmouBean != null) {
                            mBaseView.setData(tranAmouBean);
                        }else{
                            // Loading was already hidden at the top, so a null parse gives the
                            // view nothing beyond this repeat call.
                            mBaseView.hideLoading();
                        }
                        break;
                    }
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Bad Base64, malformed JSON or a missing info field all end here, with no message
            // shown.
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
    public void getStCardTranAmount(String applyId) {
        // This showLoading pairs with the hideLoading calls at the start of onResponse and in
        // onFailure.
        mBaseView.showLoading();
        Map<String,String> params = new HashMap<>();
        // The argument named applyId is sent as the card number under stCardNum, e.g. "123"
        // becomes {"stCardNum":"123"} before encoding.
        params.put("stCardNum",applyId);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        String encoderedStr = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getStCardTransferAmount(encoderedStr,this);
    }
}
