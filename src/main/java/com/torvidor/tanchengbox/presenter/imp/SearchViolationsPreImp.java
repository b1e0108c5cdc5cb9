/*
 * Runs a violation lookup for a vehicle. searchViolations shows the loading indicator, wraps lpn
 * and type in a JSON object, Base64-encodes it and hands it to a BreakRulesModelImp with this
 * object as the Retrofit callback. The reply arrives in onResponse or onFailure: both hide the
 * indicator, then either push a parsed SearchViolationsBean to the view or show an error. The gson
 * field is recreated on every request and every response.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.SearchViolationsPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SearchViolationsBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SearchViolationsPreImp implements SearchViolationsPre, Callback<String> {
    private BaseView mBaseView;
    private Gson gson;
    private BreakRulesModel mModel;

    public SearchViolationsPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            mBaseView.hideLoading();
            String s = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(s)){
                // Flag 0 is Base64.DEFAULT. A body that is not valid Base64 makes decode throw
                // IllegalArgumentException, which lands in the catch below with no message shown.
                String s1 =new String(Base64.decode(s.getBytes(),0));
                Log.e("searchViolations",s1);
                // The reply is parsed twice: first into Bean just to read the result code, then,
                // for code 1, the same text again into SearchViolationsBean. Codes other than 0
                // and 1 match no case, so the view only sees the indicator hidden.
                Bean bean = gson.fromJson(s1, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 1:
                        SearchViolationsBean bean1 = gson.fromJson(s1, SearchViolationsBean.class);
                        if (bean1 != null) {
                            mBaseView.setData(bean1);
                        }
                        break;
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Any decode, parse or view exception ends here, and the user is shown no message.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void searchViolations(String lpn,String type) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn",lpn);
        map.put("type",type);
        gson = new Gson();
        String s = gson.toJson(map);
        String s1 =new String(Base64.encode(s.getBytes(),0));
        // The model sends the encoded JSON, not the map, and onResponse expects the reply to be
        // Base64 in the same way.
        mModel.searchViolation(s1, this);
    }
}
