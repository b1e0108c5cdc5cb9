/*
 * Fetches a page of questions from the online service and passes the parsed page to the view.
 * queryQuestions packs the start index and page size into JSON, Base64-encodes it and hands it to
 * the model with this object as the callback. onResponse decodes the body and reads the result
 * code through Bean. When the code is 1, it parses the same text again as QueryQuestionBean. No
 * loading indicator is shown or hidden here.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OnlineServiceModel;
import com.torvidor.tanchengbox.model.imp.OnlineServiceModelImp;
import com.torvidor.tanchengbox.presenter.QueryQuestionsPre;
import com.torvidor.tanchengbox.ui.adapters.QueryQuestionBean;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryQuestionPreImp implements QueryQuestionsPre, Callback<String> {
    private OnlineServiceModel mModel;
    private BaseView mBaseView;

    public QueryQuestionPreImp(BaseView view) {
        mBaseView = view;
        mModel = new OnlineServiceModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)) {
                // The body is Base64 text, and decoding it yields the JSON reply that both bean
                // parses below read.
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                Log.e("queryQuestions", data);
                Bean never = gson.fromJson(data, Bean.class);
                int result = never.getResult();
                // Only result codes 0 and 1 reach the view. Any other code, or any exception
                // caught below (such as a null info on code 0), ends with no view callback.
                switch (result) {
                    case 0://失败
                        mBaseView.showError(never.getInfo().toString());
                        break;

                    case 1://成功
                        final QueryQuestionBean loginResult = gson.fromJson(data, QueryQuestionBean.class);
                        if (loginResult != null) {
                            mBaseView.setData(loginResult);
                        }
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
    public void queryQuestions(String startIndex, String size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("startIndex",startIndex);
        params.put("size",size);
        Gson gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(Base64.encode(args.getBytes(), Base64.DEFAULT));
        mModel.queryQuestions(reqStr, this);
    }
}
