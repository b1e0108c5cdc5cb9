/*
 * Fetches a list through HisNotPayListModelImp and hands it to a BaseView, with this presenter
 * acting as the Retrofit callback for its own request. getHisNotPayList shows the loading
 * indicator and passes this object to the model; onResponse or onFailure then hides it. A
 * successful body is Base64 text that is decoded, parsed by Gson into UnpayRebateInfo and routed
 * by its result code: 0 shows the server's info as an error, 1 passes the whole object to setData.
 */
package com.torvidor.tanchengbox.presenter.imp.oilCard;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.HisNotPayListModel;
import com.torvidor.tanchengbox.model.imp.oilCard.HisNotPayListModelImp;
import com.torvidor.tanchengbox.presenter.HisNotPayListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.UnpayRebateInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class HisNotPayListPreImp implements HisNotPayListPre, Callback<String> {
    private BaseView mBaseView;
    private HisNotPayListModel mModel;

    public HisNotPayListPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new HisNotPayListModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        // Malformed Base64, bad JSON or a null info on result 0 throw here and are only printed,
        // so the view then gets no message at all.
        try {
            String result = response.body();
            // A null or empty body is skipped with no view call.
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                String data = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("HisNotPayList", data);
                UnpayRebateInfo unpayRebateInfo = gson.fromJson(data, UnpayRebateInfo.class);
                int res = unpayRebateInfo.getResult();
                // Result codes other than 0 and 1 match no case, so the loading indicator is gone
                // but nothing is shown.
                switch (res) {
                    case 0:
                        mBaseView.showError(unpayRebateInfo.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(unpayRebateInfo);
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
    public void getHisNotPayList() {
        mBaseView.showLoading();
        // The model gets this presenter as callback, so the outcome arrives in onResponse or
        // onFailure above.
        mModel.getHisNotPayList(this);
    }
}
