/*
 * Loads one page of sub oil cards under a main card. getSubOilCard shows loading and sends
 * mainOilCardNumber and page as Base64-encoded JSON to OilCardModelImp, with this as the callback.
 * onResponse decodes the body, checks result through Bean, and for result 1 parses
 * GetSubOilCardBean for the view. Result 0 and onFailure both show an error and send setData(null)
 * so the view can clear the list. mGson is shared by both methods but is replaced with a new Gson
 * on each call, so it holds no state between requests.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.GetSubOilCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetSubOilCardBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetSubOilCardPreImp implements GetSubOilCardPre, Callback<String> {

    private BaseView mBaseView;
    private OilCardModel mModel;
    /**
     * Reassigned in both onResponse and getSubOilCard before use; no value needs to carry over
     * between calls.
     */
    private Gson mGson;

    public GetSubOilCardPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new OilCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String bytesResult = response.body();
            mGson = new Gson();
            if (!TextUtils.isEmpty(bytesResult)) {
                String result = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("getSubCardResult",result);
                Bean bean = mGson.fromJson(result, Bean.class);
                int resultNum = bean.getResult();
                switch (resultNum){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;

                    case 1: {
                        GetSubOilCardBean getSubOilCardBean = mGson.fromJson(result, GetSubOilCardBean.class);
                        // A null parse sends nothing, so the view keeps whatever it held before.
                        if (getSubOilCardBean != null) {
                            mBaseView.setData(getSubOilCardBean);
                        }
                        break;
                    }
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Exceptions send no setData(null), unlike result 0 and onFailure.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        // Clearing data before the message lets the view reset the list even when the call never
        // reached the server.
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getSubOilCard(String cardNumber, String page) {
        mBaseView.showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("mainOilCardNumber",cardNumber);
        // page is a String, so it is serialized as a quoted value, e.g. page "2" gives "page":"2";
        // HashMap does not fix the order of the two keys.
        params.put("page",page);

        mGson = new Gson();
        String json = mGson.toJson(params);
        String encoderedStr = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getSubOilCard(encoderedStr,this);
    }
}
