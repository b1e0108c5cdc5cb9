/*
 * Sends a request to freeze an amount of money and reports only failures to the view. freezeMoney
 * shows loading, wraps the amount string under the key "money", Base64-encodes the JSON and hands
 * it with this object as the Retrofit callback to a FreezeMoneyModelImp. onResponse hides loading,
 * then shows the server's info for result 0 or the generic return error for an empty body.
 * onFailure shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.FreezeMoneyModel;
import com.torvidor.tanchengbox.model.imp.FreezeMoneyModelImp;
import com.torvidor.tanchengbox.presenter.FreezeMoneyPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class FreezeMoneyPresenterImp implements FreezeMoneyPresenter, Callback<String> {

    private BaseView mBaseView;
    private FreezeMoneyModel mModel;

    public FreezeMoneyPresenterImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new FreezeMoneyModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            if(!TextUtils.isEmpty(body)){
                Gson gson = new Gson();
                String str = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("freezeMoney",str);
                Bean freezeMoney = gson.fromJson(str, Bean.class);
                // Only result 0 is handled. A successful result makes no setData call, so the view
                // sees nothing on success beyond hideLoading.
                switch (freezeMoney.getResult()){
                    case 0:
                        mBaseView.showError(freezeMoney.getInfo().toString());
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            e.printStackTrace();
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void freezeMoney(String money) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        // The amount stays a String, so Gson writes it quoted; for example, "100.00" gives
        // {"money":"100.00"}.
        map.put("money",money);
        String json = new Gson().toJson(map);
        String base64 = new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.freezeMoney(base64,this);
    }
}
