/*
 * Requests the details of one card, identified by card id and company name, through
 * GetOneCardInfoModelImp and hands them to a BaseView as CardInfo2. getCardInfo shows loading,
 * serializes both arguments to JSON, Base64-encodes the result and sends it with this object as
 * the Retrofit callback. onResponse and onFailure both hide the loader. The reply is parsed in one
 * step, because CardInfo2 itself carries the result code that picks success or failure.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetOneCardInfoModel;
import com.torvidor.tanchengbox.model.imp.GetOneCardInfoModelImp;
import com.torvidor.tanchengbox.presenter.GetOneCardInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CardInfo2;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetOneCardInfoPreImp implements GetOneCardInfoPre, Callback<String> {


    private GetOneCardInfoModel mModel;
    private BaseView mBaseView;

    public GetOneCardInfoPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new GetOneCardInfoModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String json = response.body();
            // An empty body causes no view call beyond the hideLoading above. No return error is
            // shown here.
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("cardInfo",data);

                Gson gson = new Gson();

                // A single parse into CardInfo2. If Gson yields null, the getResult call throws
                // and the reply ends in the catch with only a printed trace.
                CardInfo2 result = gson.fromJson(data, CardInfo2.class);
                switch(result.getResult()){
                    case 0:
                        // Result 0 shows a fixed failure message. Any server info text in the
                        // reply is not read.
                        mBaseView.showError("获取油卡信息失败");
                        break;
                    case 1:
                        mBaseView.setData(result);
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getCardInfo(String card_id, String companyName) {
        mBaseView.showLoading();

        // Gson writes both entries as one object. For example, card_id "88" and companyName "A"
        // give {"card_id":"88","companyName":"A"}. Key order follows HashMap iteration.
        HashMap map = new HashMap<>();
        map.put("card_id", card_id);
        map.put("companyName",companyName);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Flag 0 is Base64.DEFAULT, so the encoded parameter can carry line breaks.
        String parms = new String(Base64.encode(json.getBytes(), 0));
        mModel.getOneCardInfo(parms, this);
    }
}
