/*
 * Sends a removal request keyed by one id and passes the server's answer on to a BaseView.
 * removeShowGoodsVoucher wraps the id in a one-entry JSON object, Base64-encodes it and hands it
 * to the model, with this object as the Retrofit callback. The reply comes back through onResponse
 * or onFailure. A reply body is Base64 text that decodes to JSON, and its result field decides
 * between showing an error message and giving the whole Bean to the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RemoveShowGoodsVoucherModel;
import com.torvidor.tanchengbox.model.imp.RemoveShowGoodsVoucherModelImp;
import com.torvidor.tanchengbox.presenter.RemoveShowGoodsVoucherPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RemoveShowGoodsVoucherImp implements RemoveShowGoodsVoucherPresenter, Callback<String> {
    private BaseView mBaseView;
    private RemoveShowGoodsVoucherModel mRemoveModel;

    public RemoveShowGoodsVoucherImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mRemoveModel = new RemoveShowGoodsVoucherModelImp();
    }

    @Override
    public void removeShowGoodsVoucher(String massUrl) {

        Map<String, String> map = new HashMap<>();
        // The id is sent as a JSON string under "er_id": input "7" gives {"er_id":"7"} before
        // encoding.
        map.put("er_id", massUrl);

        String toJson = new Gson().toJson(map);

        // Base64.DEFAULT breaks lines every 76 output characters and ends with a newline, so the
        // model receives that exact text.
        String s = new String(Base64.encode(toJson.getBytes(), Base64.DEFAULT));
        mRemoveModel.removeShowGoodsVoucher(s, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            Gson gson = new Gson();
            String body = response.body();
            // A null or empty body skips decoding and shows the view's generic return error
            // instead.
            if (!TextUtils.isEmpty(body)) {

                // Android's decoder throws IllegalArgumentException on malformed input, and the
                // catch below takes it.
                byte[] decode = Base64.decode(body.getBytes(), Base64.DEFAULT);
                String json = new String(decode);
                Log.e("addCarInfo", json);
                Bean bean = gson.fromJson(json, Bean.class);
                // Only results 0 and 1 are handled; any other value leaves the view untouched.
                switch (bean.getResult()) {
                    case 0:
                        // A null info throws here and ends in the catch.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Failures in decoding, parsing or these view calls all land here, which hides the
            // loading indicator and prints the trace.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.showError("网络异常，请稍后重试");
    }
}
