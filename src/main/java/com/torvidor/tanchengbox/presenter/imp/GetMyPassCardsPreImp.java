/*
 * Fetches the current user's pass cards through PassCardModelImp and relays the reply to a
 * BaseView. getMyPassCards passes this object to the model as the Retrofit callback, so the reply
 * arrives in onResponse or onFailure. The body is a Base64 string whose decoded JSON carries a
 * result code. On success the decoded JSON text itself, not a parsed bean, goes to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.GetMyPassCardsPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetMyPassCardsPreImp implements GetMyPassCardsPre, Callback<String> {


    private PassCardModel mModel;
    private BaseView mBaseView;

    public GetMyPassCardsPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new PassCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {

        try {
            String json = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(json)) {
                // Flag 0 is Base64.DEFAULT, and the decoded bytes are read with the platform
                // charset. A body that is not valid Base64 throws, lands in the catch below, and
                // produces no view call.
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("getMyPassCards", data);
                Bean bean = gson.fromJson(data, Bean.class);
                // Result values other than 0 and 1 match no case and leave the view untouched.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(data);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getMyPassCards() {
        mModel.getMyPassCards(this);
    }
}
