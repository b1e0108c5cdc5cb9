/*
 * Requests one page of sub-card fast distribution records and hands the parsed
 * SubCardFastDistributeRecord to a BaseView. getSubCardFastDistributeRecord puts the page index
 * and size into a JSON object, Base64-encodes it and passes it, with this presenter as callback,
 * to OilCardListModelImp. The reply is Base64-decoded, parsed by Gson and dispatched on its result
 * code: 0 shows info as an error, 1 calls setData. Loading is shown before the request and hidden
 * in either callback.
 */
package com.torvidor.tanchengbox.presenter.imp.oilCard;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.OilCardListModel;
import com.torvidor.tanchengbox.model.imp.oilCard.OilCardListModelImp;
import com.torvidor.tanchengbox.presenter.imp.SubCardFastDistributeRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.oilCard.SubCardFastDistributeRecord;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class SubCardFastDistributeRecordPreImp implements SubCardFastDistributeRecordPre, Callback<String> {
    private BaseView mBaseView;
    private OilCardListModel mModel;

    public SubCardFastDistributeRecordPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new OilCardListModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body produces no view call, so the view gets neither data nor an
            // error.
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                String data = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("HisNotPayList", data);
                SubCardFastDistributeRecord subCardFastDistributeRecord = gson.fromJson(data, SubCardFastDistributeRecord.class);
                int res = subCardFastDistributeRecord.getResult();
                // Codes other than 0 and 1 are ignored after the loading indicator is hidden.
                switch (res) {
                    case 0:
                        mBaseView.showError(subCardFastDistributeRecord.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(subCardFastDistributeRecord);
                        break;
                }
            }
        } catch (Exception e) {
            // Malformed Base64, invalid JSON or a null info on code 0 end here and are only
            // printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getSubCardFastDistributeRecord(String pageIndex, String pageSize) {
        mBaseView.showLoading();
        // Both values are Strings, so they are quoted in the JSON, e.g. "1" and "10" give
        // {"pageIndex":"1","pageSize":"10"}; HashMap fixes no key order, so the two keys may
        // appear either way round.
        Map map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        String json = new Gson().toJson(map);
        // The default Base64 flags wrap long output and add a trailing newline to the encoded
        // text.
        String sign = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getSubCardFastDistributeRecord(sign, this);
    }
}
