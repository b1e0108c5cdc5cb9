/*
 * Fetches the recent fast-distribution list of sub-cards and hands the parsed
 * FastDistributeCardInfo to a BaseView. getSubCardRecentFastDistributeList shows loading and
 * passes this presenter as callback to OilCardListModelImp without any request parameters.
 * onResponse decodes the Base64 body, parses it with Gson and dispatches on the result code: 0
 * shows info as an error, 1 calls setData. onFailure hides loading and shows a fixed network error
 * text.
 */
package com.torvidor.tanchengbox.presenter.imp.oilCard;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.OilCardListModel;
import com.torvidor.tanchengbox.model.imp.oilCard.OilCardListModelImp;
import com.torvidor.tanchengbox.presenter.imp.SubCardRecentFastDistributeListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.oilCard.FastDistributeCardInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class SubCardRecentFastDistributeListPreImp implements SubCardRecentFastDistributeListPre, Callback<String> {
    private BaseView mBaseView;
    private OilCardListModel mModel;

    public SubCardRecentFastDistributeListPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new OilCardListModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body ends handling with no view call.
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                String data = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("HisNotPayList", data);
                FastDistributeCardInfo fastDistributeCardInfo = gson.fromJson(data, FastDistributeCardInfo.class);
                int res = fastDistributeCardInfo.getResult();
                // Result codes other than 0 and 1 are not handled, so the view shows nothing for
                // them.
                switch (res) {
                    case 0:
                        mBaseView.showError(fastDistributeCardInfo.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(fastDistributeCardInfo);
                        break;
                }
            }
        } catch (Exception e) {
            // Exceptions from decoding, parsing or a null info are printed and otherwise
            // swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getSubCardRecentFastDistributeList() {
        mBaseView.showLoading();
        // Unlike the other OilCardListModel calls in these presenters, this one takes no encoded
        // sign, only the callback.
        mModel.getSubCardRecentFastDistributeList(this);
    }
}
