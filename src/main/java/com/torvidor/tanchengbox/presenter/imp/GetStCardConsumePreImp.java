/*
 * Loads the consumption list for a card number into a BaseView. getStCardConsumeList
 * Base64-encodes {"stCardNum": value} and sends it through SutongCardModel with this presenter as
 * the callback, without showing loading. onResponse hides loading, decodes the body and checks the
 * result through Bean. On success it parses the same text as GetStCardConsumeBean, while
 * rejection, exception and network-failure paths call setData(null).
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.GetStCardConsumeListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetStCardConsumeBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetStCardConsumePreImp implements GetStCardConsumeListPre, Callback<String> {

    private BaseView mBaseView;
    private SutongCardModel mModel;

    public GetStCardConsumePreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new SutongCardModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // 对返回的数据进行base64解码
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("json", s);
                // 判断出返回值是否请求成功
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // If info is missing, toString throws before this call, and the catch
                        // block supplies the setData(null) instead.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        GetStCardConsumeBean consumeBean = gson.fromJson(s, GetStCardConsumeBean.class);
                        if (consumeBean != null) {
                            mBaseView.setData(consumeBean);
                        } else {
                            // A null typed bean is passed on as null instead of being skipped, so
                            // setData still runs on every result-1 response.
                            mBaseView.setData(null);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // An empty body reports showReturnError only, and setData is not called on this
                // path.
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            mBaseView.setData(null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Network failure gives setData(null) before the message, and no hideLoading call is made
        // here.
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getStCardConsumeList(String cardNum) {
        // No showLoading is called before the request, although onResponse still calls
        // hideLoading.
        HashMap<String, String> map = new HashMap<>();
        map.put("stCardNum", cardNum);
        // 请求参数转为JSON后进行base64编码
        String v = new Gson().toJson(map);
        String params = new String(Base64.encode(v.getBytes(), Base64.DEFAULT));
        mModel.getStCardConsumeList(params, this);
    }
}
