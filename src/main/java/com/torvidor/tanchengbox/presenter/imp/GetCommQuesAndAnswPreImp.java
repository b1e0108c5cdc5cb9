/*
 * Fetches the common question-and-answer content from the online-service model.
 * getCommonQuesAndAnsw takes no parameters: it shows the loading indicator and passes this object
 * as callback, so nothing is encoded on the way out. The reply is Base64 text. Its decoded JSON is
 * first read as Bean for the result flag, then reparsed as CommonQuesAndAnswBean when the flag is
 * 1.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OnlineServiceModel;
import com.torvidor.tanchengbox.model.imp.OnlineServiceModelImp;
import com.torvidor.tanchengbox.presenter.GetCommonQuesAndAnswPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CommonQuesAndAnswBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetCommQuesAndAnswPreImp implements GetCommonQuesAndAnswPre,Callback<String>{

    private BaseView mBaseView;
    private OnlineServiceModel mModel;

    public GetCommQuesAndAnswPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new OnlineServiceModelImp();
    }

    @Override
    public void getCommonQuesAndAnsw() {
        mBaseView.showLoading();
        // The model receives only the callback, so each call makes the same request.
        mModel.getCommonQuestionAndAnswer(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        // Hidden first, so the indicator goes away whichever branch follows, including an empty
        // body or a parse error.
        mBaseView.hideLoading();
        try {
            String returnBody = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(returnBody)){
                // Decoding uses Base64.DEFAULT and the platform default charset. Invalid input
                // throws into the catch.
                String getCommQuesAndAnsw = new String(Base64.decode(returnBody.getBytes(),Base64.DEFAULT));
                Log.e("getCommonQuesAndAnsw",getCommQuesAndAnsw);
                Bean getCommonResult = gson.fromJson(getCommQuesAndAnsw,Bean.class);
                int isTrue = getCommonResult.getResult();
                // Result 0 shows the info text and 1 delivers the parsed bean. Other values do
                // nothing.
                switch (isTrue){
                    case 0:
                        mBaseView.showError(getCommonResult.getInfo().toString());
                        break;
                    case 1:
                        CommonQuesAndAnswBean commonQuesAndAnswBean = gson.fromJson(getCommQuesAndAnsw,CommonQuesAndAnswBean.class);
                        if(commonQuesAndAnswBean!=null){
                            mBaseView.setData(commonQuesAndAnswBean);
                        }
                        break;
                }
            }else{
                // An empty or null body reports showReturnError.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Clears the indicator and shows a fixed network-error message.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
