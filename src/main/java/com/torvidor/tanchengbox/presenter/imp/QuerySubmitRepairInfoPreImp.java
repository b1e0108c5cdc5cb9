/*
 * Asks the model for repair-order guidance and passes the parsed QuestionInfo to the view.
 * querySubmitRepairInfo shows the loading indicator and sends no parameters. onResponse and
 * onFailure each hide it before anything else, so each request gets one hideLoading whatever the
 * outcome. The decoded reply is parsed once, and its result code chooses between an error message
 * and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QuerySubmitRepairInfoModel;
import com.torvidor.tanchengbox.model.imp.QuerySubmitRepairInfoModelImp;
import com.torvidor.tanchengbox.presenter.QuerySubmitRepairInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.QuestionInfo;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 维修单提交指导
 */
public class QuerySubmitRepairInfoPreImp implements QuerySubmitRepairInfoPre, Callback<String> {
    private QuerySubmitRepairInfoModel mModel;
    private BaseView mBaseView;

    public QuerySubmitRepairInfoPreImp(BaseView view) {
        mBaseView = view;
        mModel = new QuerySubmitRepairInfoModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            // An empty or null body leaves the view with the indicator hidden and no further
            // callback.
            if (!TextUtils.isEmpty(str)) {
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                Log.e("querySubmitRepairInfo", data);
                Gson gson = new Gson();
                QuestionInfo answerBean = gson.fromJson(data, QuestionInfo.class);

                int result = answerBean.getResult();
                switch (result) {
                    case 0://失败
                        // String.valueOf turns a null info into the text "null" instead of
                        // throwing.
                        mBaseView.showError(String.valueOf(answerBean.getInfo()));
                        break;

                    case 1://成功
                        mBaseView.setData(answerBean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }


    @Override
    public void querySubmitRepairInfo() {
        mBaseView.showLoading();
        mModel.querySubmitRepairInfo(this);
    }
}
