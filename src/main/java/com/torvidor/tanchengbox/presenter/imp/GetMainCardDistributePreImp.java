package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.GetMainCardDistributePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.MainCardBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the distribution of cards under one main card number through the break-rules model and
 * reports it to the view. getMainCardDistribute sends the number as Base64-encoded JSON with this
 * presenter as the Retrofit callback. onResponse decodes the body, reads result from a general
 * Bean, and on 1 parses the same JSON as MainCardBean for setData. On result 0 and in onFailure
 * the view first gets an error message and then setData(null), so setData must accept null as a
 * no-data signal. An empty body calls showReturnError instead.
 */
public class GetMainCardDistributePreImp
        implements GetMainCardDistributePre, Callback<String> {

    private BreakRulesModel mModel;
    private BaseView mBaseView;

    public GetMainCardDistributePreImp(BaseView view) {
        this.mBaseView = view;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void getMainCardDistribute(String mainOilCardNumber) {
        //加油卡分布接口，以主卡卡号作为参数
        HashMap<String, Object> scoreMap = new HashMap<>();
        // The key mainOilCardNumber is camelCase, unlike the snake_case keys used in the other
        // requests.
        scoreMap.put("mainOilCardNumber", mainOilCardNumber);
        Gson gson = new Gson();
        String scoreStr = gson.toJson(scoreMap);
        // The Base64 text from DEFAULT ends with a newline and is passed to the model as is.
        String scoreBase64Str = new String(Base64.encode(scoreStr.getBytes(), Base64.DEFAULT));
        mModel.getMainCardDistribute(scoreBase64Str, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(responseStr)) {
                String resultStr = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("mainCardDistribute", resultStr);
                Bean bean = gson.fromJson(resultStr, Bean.class);
                switch (bean.getResult()){
                    case 1:
                        // The second parse of resultStr fills the detailed bean from the same
                        // reply already checked through Bean.
                        MainCardBean mainCardBean = gson.fromJson(resultStr,MainCardBean.class);
                        mBaseView.setData(mainCardBean);
                        break;

                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // Passing null after the message lets the view clear or reset its list on
                        // a failed result.
                        mBaseView.setData(null);
                        break;
                }
            }else{
                // This branch covers empty bodies and the null body Retrofit gives for non-success
                // codes; setData(null) is not called here.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        // As with result 0, a transport failure ends with setData(null) after the error message.
        mBaseView.setData(null);
    }
}
