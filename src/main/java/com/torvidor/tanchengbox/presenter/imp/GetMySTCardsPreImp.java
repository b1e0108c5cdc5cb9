/*
 * Loads the user's Sutong cards through SutongCardModelImp and delivers them to a BaseView as a
 * SutongCardListBean. getMySTPassCards passes this object to the model as the Retrofit callback.
 * The decoded reply is parsed twice: first as Bean to read the result code, then, on result 1, as
 * the full list bean. The result-0, exception and network-failure paths all call setData(null),
 * which gives the view a data call it can use to clear itself. An empty body only gets
 * showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.GetMySTPassCardsPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SutongCardListBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetMySTCardsPreImp implements GetMySTPassCardsPre, Callback<String> {

    private BaseView mBaseView;
    private SutongCardModel mModel;

    public GetMySTCardsPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {

        // Hidden before any parsing, so it is cleared for every delivered response, including one
        // that later throws.
        mBaseView.hideLoading();
        try {
            String json = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("json", data );
                Bean bean = gson.fromJson(data,Bean.class);
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // Follows the message so the view also drops any card list it was showing.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        // The same decoded text is read again into the list type. The null check
                        // still gives the view a setData call when Gson returns nothing.
                        SutongCardListBean bean1 = gson.fromJson(data,SutongCardListBean.class);
                        if(bean1 != null){
                            mBaseView.setData(bean1);
                        }else{
                            mBaseView.setData(null);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Reached on bad Base64, malformed JSON, a null Bean or a null info in case 0. It ends
            // the same way as result 0, with setData(null).
            mBaseView.setData(null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getMySTPassCards() {
        mModel.getMySTPassCards(this);
    }
}
