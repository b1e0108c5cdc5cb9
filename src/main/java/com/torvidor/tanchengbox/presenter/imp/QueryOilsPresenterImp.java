/*
 * Queries records for an lpn between a start and an end time and passes the reply to the view.
 * queryOil serialises the three strings as JSON, Base64-encodes them and calls QueryOilModelImp
 * with this object as callback. onResponse decodes the body only to read the result code through
 * Bean. Each outcome, including an exception, calls hideLoading.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QueryOilModel;
import com.torvidor.tanchengbox.model.imp.QueryOilModelImp;
import com.torvidor.tanchengbox.presenter.QueryOilsPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryOilsPresenterImp implements QueryOilsPresenter,Callback<String>{
    private BaseView mBaseView;
    private QueryOilModel mModel;

    public QueryOilsPresenterImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new QueryOilModelImp();
    }
    @Override
    public void queryOil(String lpn,String startTime,String endTime) {
        // The map holds Strings only, so every value, including the times, is written as a quoted
        // JSON string.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lpn",lpn);
        hashMap.put("startTime",startTime);
        hashMap.put("endTime",endTime);
        String keys = new Gson().toJson(hashMap);
        String sKey = new String(Base64.encode(keys.getBytes(), Base64.DEFAULT));
        mModel.queryOil(sKey,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(result)) {
                String string = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("queryOil",string);
                Bean bean = gson.fromJson(string, Bean.class);
                // Code 0 shows info via toString and code 1 forwards the body. Other codes are
                // ignored.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The view receives result, the body still in its Base64 form, rather than
                        // the decoded string or a parsed Bean.
                        mBaseView.setData(result);
                    break;
                    default:
                        break;
                }
            }else {
                // A null or empty body is routed to the view's return-error hook.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }


}
