/*
 * Fetches the remaining balance of a sub card. getSubCardBalance shows loading, puts the number
 * under subCardNumber, Base64-encodes the JSON and passes it with this callback to
 * GetSubCardBalanceModelImp. onResponse decodes the body directly into RemainBalanceInfo, with no
 * separate Bean pass, and hands it to the view only when result is 1. Result 0 shows a fixed
 * failure message, while an empty body or a parse exception just ends loading with no message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetSubCardBalanceModel;
import com.torvidor.tanchengbox.model.imp.GetSubCardBalanceModelImp;
import com.torvidor.tanchengbox.presenter.GetSubCardBalancePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RemainBalanceInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetSubCardBalancePreImp implements GetSubCardBalancePre, Callback<String> {

    private GetSubCardBalanceModel mModel;
    private BaseView mBaseView;

    public GetSubCardBalancePreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new GetSubCardBalanceModelImp();
    }


    @Override
    public void getSubCardBalance(String applyId) {
        mBaseView.showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("subCardNumber",applyId);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        String encoderedStr = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getSubCardBalance(encoderedStr,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String bytesResult = response.body();
            if (!TextUtils.isEmpty(bytesResult)) {
                String balanceResult = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("balanceResult",balanceResult);
                // One parse serves for both the result check and the data, because
                // RemainBalanceInfo itself carries the result field.
                RemainBalanceInfo remainBalanceInfo = new Gson().fromJson(balanceResult, RemainBalanceInfo.class);
                int result = remainBalanceInfo.getResult();
                switch (result){
                    case 0:
                        // A fixed message ("failed to get sub card balance") is shown rather than
                        // any text from the server.
                        mBaseView.showError("获取副卡余额失败");
                        break;

                    case 1:
                        mBaseView.setData(remainBalanceInfo);
                        break;
                }
            }
        } catch (Exception e) {
            // Only the stack trace is printed; loading is already hidden and the view gets no
            // error or data.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        // Network failures get a fixed "network error, please try again later" message.
        mBaseView.showError("网络异常，请稍后重试");
    }
}
