/*
 * Sends a card_id and companyName request and reports the reply to the view, wrapped in the
 * loading indicator. queryOrgAuth shows loading, serialises the two values into a JSON object,
 * Base64-encodes it and calls QueryOrgAuthUrlModelImp with this object as callback. onResponse and
 * onFailure both hide loading first. onResponse decodes the body, parses it as InfoBean and lets
 * its result code choose between an error and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QueryOrgAuthUrlModel;
import com.torvidor.tanchengbox.model.imp.QueryOrgAuthUrlModelImp;
import com.torvidor.tanchengbox.presenter.QueryOrgAuthUrlPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryOrgAuthUrlPreImp implements QueryOrgAuthUrlPre,Callback<String>{
    private BaseView mBaseView;
    private QueryOrgAuthUrlModel mModel;

    public QueryOrgAuthUrlPreImp(BaseView baseView) {
      this.mBaseView = baseView;
        mModel = new QueryOrgAuthUrlModelImp();
    }

    @Override
    public void queryOrgAuth(String cardId,String companyName) {
        mBaseView.showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("card_id",cardId);
        hashMap.put("companyName",companyName);
        String keys = new Gson().toJson(hashMap);
        // Base64.DEFAULT wraps the encoded text in lines and ends it with a newline, and the model
        // receives it unchanged.
        String sKey = new String(Base64.encode(keys.getBytes(), Base64.DEFAULT));
        mModel.queryOrgAuth(sKey,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body ends the call with loading hidden and no message shown.
            if (!TextUtils.isEmpty(result)) {
                String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("queryOrgResult",s);
                Gson gson = new Gson();
                InfoBean infoBean = gson.fromJson(s, InfoBean.class);
                // Code 0 shows the server's info string and code 1 passes the whole InfoBean to
                // the view. Other codes do nothing.
                switch (infoBean.getResult()) {
                    case 0:
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(infoBean);
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception e){
            // A body that fails to decode or parse is only printed, so the view gets no error.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        // Transport failures always show the same fixed message, whatever the Throwable is.
        mBaseView.showError("网络异常，请稍后重试");
    }
}
