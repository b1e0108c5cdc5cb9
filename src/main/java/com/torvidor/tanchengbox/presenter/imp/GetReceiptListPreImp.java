/*
 * Loads the receipt list for an account and shows it in a BaseView. getReceiptList shows loading,
 * Base64-encodes {"account": value} and sends it through the model with this presenter as the
 * callback. onResponse hides loading, decodes the body and parses it once as ReceiptInfo, which
 * carries both the result flag and the data.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetReceiptListModel;
import com.torvidor.tanchengbox.model.imp.GetReceiptListModelImp;
import com.torvidor.tanchengbox.presenter.GetReceiptListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetReceiptListPreImp implements GetReceiptListPre, Callback<String> {
    private BaseView mBaseView;
    private GetReceiptListModel mModel;

    public GetReceiptListPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new GetReceiptListModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // An empty body skips parsing, and the view only sees loading hidden.
            if (!TextUtils.isEmpty(s)) {
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("receiptResult", s);
                Gson gson = new Gson();
                ReceiptInfo bean = gson.fromJson(s, ReceiptInfo.class);
                int result = bean.getResult();
                // Result 0 shows a fixed load-failure message rather than server text, 1 passes
                // the already parsed ReceiptInfo to setData, and other values do nothing.
                switch (result) {
                    case 0:
                        mBaseView.showError("获取数据失败");
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                    default:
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
    public void getReceiptList(String account) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        Gson gson = new Gson();
        String v = gson.toJson(map);
        // Example: account "abc" becomes {"account":"abc"}, which is then Base64-encoded with
        // Base64.DEFAULT's trailing newline.
        String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
        mModel.getReceiptList(params, this);

    }
}
