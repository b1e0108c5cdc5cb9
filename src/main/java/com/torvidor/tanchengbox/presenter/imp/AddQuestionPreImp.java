/*
 * Submits a single question as Base64-encoded JSON through OnlineServiceModelImp and reports the
 * decoded reply to a BaseView, acting as its own Retrofit callback. No loading indicator is shown
 * or hidden anywhere in this flow, so the view only receives the error or data callbacks.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OnlineServiceModel;
import com.torvidor.tanchengbox.model.imp.OnlineServiceModelImp;
import com.torvidor.tanchengbox.presenter.AddQuestionPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddQuestionPreImp implements AddQuestionPre, Callback<String> {
    private BaseView mBaseView;
    private OnlineServiceModel mModel;


    public AddQuestionPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new OnlineServiceModelImp();
    }

    @Override
    public void addQuestion(String question) {
        Map<String, Object> map = new HashMap<>();
        // The request is a one-key JSON object, for example {"question":"hi"} before Base64
        // encoding.
        map.put("question", question);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String result = Base64.encodeToString(params.getBytes(), Base64.DEFAULT);
        mModel.addQuestion(result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String string = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(string)) {
                byte[] bytes = Base64.decode(string.getBytes(), Base64.DEFAULT);
                String msg = new String(bytes);
                Log.e("addQuestion", msg);
                Bean bean = gson.fromJson(msg, Bean.class);
                int error = bean.getResult();
                // Result 0 shows the server's info text as an error and 1 passes the Bean on;
                // other codes show nothing.
                switch (error) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(bean);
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
        // Transport failures show a fixed network-error message; there is no loading state to
        // clear.
        mBaseView.showError("网络异常，请稍后重试");
    }
}
