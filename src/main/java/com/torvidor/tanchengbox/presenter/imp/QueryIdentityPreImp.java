/*
 * Sends a card_id and companyName query and reports the reply to the view, wrapped in the loading
 * indicator. queryIdentity shows loading, builds a two-key JSON object, Base64-encodes it and
 * calls QueryIdentityModelImp with this object as callback. onResponse and onFailure both hide
 * loading first. onResponse decodes the body and parses it once as Bean, and the same Bean goes to
 * the view on success.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QueryIdentityModel;
import com.torvidor.tanchengbox.model.imp.QueryIdentityModelImp;
import com.torvidor.tanchengbox.presenter.QueryIdentityPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryIdentityPreImp implements QueryIdentityPre,Callback<String>{
    private BaseView mBaseView;
    private QueryIdentityModel mModel;

    public QueryIdentityPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new QueryIdentityModelImp();
    }
    @Override
    public void queryIdentity(String cardId,String companyName) {
        mBaseView.showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("card_id", cardId);
        hashMap.put("companyName", companyName);
        // For card_id "X" and companyName "Y" the JSON holds exactly those two keys, in HashMap
        // iteration order.
        String keys = new Gson().toJson(hashMap);
        String sKey = new String(Base64.encode(keys.getBytes(), Base64.DEFAULT));
        mModel.queryIdentity(sKey,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body ends the call with loading hidden and no message.
            if (!TextUtils.isEmpty(result)) {
                String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Gson gson = new Gson();
                Log.e("identityResult",s);
                Bean bean = gson.fromJson(s, Bean.class);
                // Code 0 shows info through String.valueOf and code 1 passes the Bean itself to
                // setData. Other codes do nothing.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(String.valueOf(bean.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception e){
            // Failures to decode or parse are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
