/*
 * Fetches the sub-cards under one card number and hands the parsed SubCardInfo to a BaseView.
 * getSubCardList wraps cardNo in a one-key JSON object, Base64-encodes it and passes it, with this
 * presenter as callback, to OilCardListModelImp. onResponse decodes the Base64 body, parses it
 * with Gson and dispatches on the result code: 0 shows info as an error, 1 calls setData.
 * onFailure shows a fixed network error message.
 */
package com.torvidor.tanchengbox.presenter.imp.oilCard;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.OilCardListModel;
import com.torvidor.tanchengbox.model.imp.oilCard.OilCardListModelImp;
import com.torvidor.tanchengbox.presenter.imp.SubCardListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.oilCard.SubCardInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class SubCardListPreImp implements SubCardListPre, Callback<String> {
    private BaseView mBaseView;
    private OilCardListModel mModel;

    public SubCardListPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new OilCardListModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // An empty or null body is ignored; no message is shown.
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                String data = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("HisNotPayList", data);
                SubCardInfo subCardInfo = gson.fromJson(data, SubCardInfo.class);
                int res = subCardInfo.getResult();
                // No case handles result codes other than 0 and 1, so those replies show nothing.
                switch (res) {
                    case 0:
                        mBaseView.showError(subCardInfo.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(subCardInfo);
                        break;
                }
            }
        } catch (Exception e) {
            // Parse failures and a null info on code 0 are only printed here.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getSubCardList(String cardNo) {
        mBaseView.showLoading();
        // For example, cardNo "A001" serializes to {"cardNo":"A001"} before encoding.
        Map map = new HashMap<>();
        map.put("cardNo", cardNo);
        String json = new Gson().toJson(map);
        // With Base64.DEFAULT the encoded text ends in a newline and is wrapped when long.
        String sign = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getSubCardList(sign, this);
    }
}
