/*
 * Fetches authorized sub-card info with a request that takes no parameters, and passes the result
 * to the view. findAuthorizeSubCard shows loading and asks a SubCardChargeModelImp to run the
 * call, with this object as the Retrofit callback. Both onResponse and onFailure hide loading
 * before reporting back.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.model.imp.SubCardChargeModelImp;
import com.torvidor.tanchengbox.presenter.FindAuthorizeSubCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AuthorizedSubCardInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class FindAuthorizeSubCardPreImp implements FindAuthorizeSubCardPre, Callback<String> {

    private BaseView mBaseView;
    private SubCardChargeModel mModel;

    public FindAuthorizeSubCardPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new SubCardChargeModelImp();
    }

    @Override
    public void findAuthorizeSubCard() {
        mBaseView.showLoading();
        mModel.findAuthorizeSubCard(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // A null or empty body is skipped without a message; only onFailure shows the network
            // error.
            if(!TextUtils.isEmpty(body)){
                String base64 = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("authorized_sub_card",base64);
                Gson gson = new Gson();
                // The decoded JSON is parsed once, straight into AuthorizedSubCardInfo. Its result
                // code selects a fixed failure text for 0 or passes the bean itself to the view
                // for 1; other codes do nothing.
                AuthorizedSubCardInfo subCardInfo = gson.fromJson(base64, AuthorizedSubCardInfo.class);
                switch (subCardInfo.getResult()){
                    case 0:
                        mBaseView.showError("获取授权副卡失败");
                        break;
                    case 1:
                        mBaseView.setData(subCardInfo);
                        break;
                }
            }
        }catch (Exception e){
            // Decode and parse errors are only printed. Loading was already hidden at the top of
            // onResponse.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
