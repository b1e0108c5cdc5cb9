/*
 * Fetches loan confirmation information with no request parameters. getSureLoanInfo shows loading
 * and asks JXWhiteStripModelImp for the data, passing this object as the Retrofit callback.
 * onResponse hides loading, decodes the Base64 body, checks result through Bean, shows the
 * server's info on result 0 and on result 1 parses SureLoanInfoBean for setData. An empty body
 * calls showReturnError, and a network failure shows a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JXWhiteStripModel;
import com.torvidor.tanchengbox.model.imp.JXWhiteStripModelImp;
import com.torvidor.tanchengbox.presenter.GetSureLoanInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.SureLoanInfoBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetSureLoanInfoPreImp implements GetSureLoanInfoPre, Callback<String> {

    private BaseView mBaseView;
    private JXWhiteStripModel mModel;

    public GetSureLoanInfoPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new JXWhiteStripModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String bytesResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(bytesResult)) {
                String str = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("getSureLoanInfo",str);
                Bean bean = gson.fromJson(str, Bean.class);
                // Result values other than 0 and 1 match no case, leaving the view with loading
                // hidden and nothing else.
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1: {
                        SureLoanInfoBean sureLoanInfoBean = gson.fromJson(str, SureLoanInfoBean.class);
                        // The bean goes to the view as parsed, without a null check.
                        mBaseView.setData(sureLoanInfoBean);
                        break;
                    }
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Decode or parse errors end here with loading hidden and no message or data.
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
    public void getSureLoanInfo() {
        mBaseView.showLoading();
        // With no parameters to encode, only the callback is handed to the model.
        mModel.getSureLoanInfo(this);
    }
}
