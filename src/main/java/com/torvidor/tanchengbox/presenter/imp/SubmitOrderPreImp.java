/*
 * Places a goods order through GoodsDetailModel. submitOrder puts the store and goods identifiers,
 * the quantity and the score into a map, serializes it with Gson, Base64-encodes it and sends it
 * with this object as the Retrofit callback. onResponse decodes the reply as an InfoBean, passes
 * it to setData on result 1 and shows its info text on result 0. A null or empty body only hides
 * the loading indicator, with no error shown, and parse errors are printed without reaching the
 * view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GoodsDetailModel;
import com.torvidor.tanchengbox.model.imp.GoodsDetailModelImp;
import com.torvidor.tanchengbox.presenter.SubmitOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class SubmitOrderPreImp implements SubmitOrderPre, Callback<String> {
    private BaseView mBaseView;
    private GoodsDetailModel mModel;

    public SubmitOrderPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new GoodsDetailModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // There is no else branch, so a null or empty body ends here after hideLoading, with
            // no call to showReturnError.
            if (!TextUtils.isEmpty(s)) {
                String t = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("submitOrder", t);
                final Gson gson = new Gson();
                InfoBean infoBean = gson.fromJson(t, InfoBean.class);
                // Codes other than 0 and 1 reach no case, so the view gets no data and no error.
                switch (infoBean.getResult()) {
                    case 0:
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(infoBean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void submitOrder(int goods_store_id, String goods_store_code, int goods_id, String goods_code, int num, int score) {
        mBaseView.showLoading();
        // Object values let Gson write the int parameters as JSON numbers and the code strings as
        // JSON strings; for example, num 2 becomes "num":2 while goods_code "A1" becomes
        // "goods_code":"A1".
        Map<String, Object> params = new HashMap<>();
        params.put("goods_store_id", goods_store_id);
        params.put("goods_store_code", goods_store_code);
        params.put("goods_id", goods_id);
        params.put("goods_code", goods_code);
        params.put("num", num);
        params.put("score", score);
        String content = new Gson().toJson(params);
        // With Base64.DEFAULT the encoded text is line-wrapped and ends with a newline.
        String data = new String(Base64.encode(content.getBytes(), Base64.DEFAULT));
        mModel.submitOrder(data, this);
    }
}
