/*
 * Loads the full goods list. getAllGoods shows the loading indicator and asks the model, passing
 * this object as the callback. onResponse hides the indicator, Base64-decodes the reply and parses
 * it into AllGoodsInfoBean. A result of 1 delivers the bean to the view and 0 shows a fixed
 * message. onFailure shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AllGoodsInfoModel;
import com.torvidor.tanchengbox.model.imp.AllGoodsInfoModelImp;
import com.torvidor.tanchengbox.presenter.AllGoodsInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AllGoodsInfoBean;

import retrofit2.Callback;
import retrofit2.Response;

public class AllGoodsInfoPreImp implements AllGoodsInfoPre, Callback<String> {

    private BaseView mBaseView;
    private AllGoodsInfoModel mModel;

    public AllGoodsInfoPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new AllGoodsInfoModelImp();
    }

    @Override
    public void getAllGoods() {
        mBaseView.showLoading();
        // No request body is built or encoded here. The call carries no parameters from this
        // class.
        mModel.getAllGoods(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();

        try {
            String body = response.body();
            // A null or empty body, as from a non-success HTTP reply, falls through with the
            // indicator already hidden and nothing shown. Results other than 0 or 1 behave the
            // same way.
            if (!TextUtils.isEmpty(body)) {
                String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("AllGoodsInfo", decode);
                Gson gson = new Gson();
                AllGoodsInfoBean infoBean = gson.fromJson(decode, AllGoodsInfoBean.class);
                switch (infoBean.getResult()) {
                    case 1:
                        mBaseView.setData(infoBean);
                        break;
                    case 0:
                        mBaseView.showError("暂无商品");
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
}
