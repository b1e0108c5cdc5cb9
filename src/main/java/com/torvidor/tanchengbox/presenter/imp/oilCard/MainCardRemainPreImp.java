/*
 * Requests the remaining balance for one card number and hands the parsed MainCardRemain to a
 * BaseView. getMainCardRemain wraps the card number in a one-key JSON object, Base64-encodes it
 * and passes it, with this presenter as callback, to OilCardListModelImp. The response is
 * Base64-decoded, parsed by Gson and dispatched on its result code: 0 shows info as an error, 1
 * calls setData.
 */
package com.torvidor.tanchengbox.presenter.imp.oilCard;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.OilCardListModel;
import com.torvidor.tanchengbox.model.imp.oilCard.OilCardListModelImp;
import com.torvidor.tanchengbox.presenter.imp.MainCardRemainPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.oilCard.MainCardRemain;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class MainCardRemainPreImp implements MainCardRemainPre, Callback<String> {
    private BaseView mBaseView;
    private OilCardListModel mModel;

    public MainCardRemainPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new OilCardListModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body is dropped silently; no error reaches the view.
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                String data = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("HisNotPayList", data);
                MainCardRemain mainCardRemain = gson.fromJson(data, MainCardRemain.class);
                int res = mainCardRemain.getResult();
                // Any other result code leads to no view call after hideLoading.
                switch (res) {
                    case 0:
                        mBaseView.showError(mainCardRemain.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(mainCardRemain);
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
    public void getMainCardRemain(String cardNo) {
        mBaseView.showLoading();
        // The raw map is serialized by Gson as a JSON object, e.g. cardNo "12345" becomes
        // {"cardNo":"12345"}.
        Map map = new HashMap<>();
        map.put("cardNo", cardNo);
        String json = new Gson().toJson(map);
        // Android's Base64.DEFAULT encoder wraps long output and ends it with a newline, so the
        // sign string carries newline characters.
        String sign = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        // The model receives this presenter, so the reply comes back to onResponse or onFailure.
        mModel.getMainCardRemain(sign, this);
    }
}
