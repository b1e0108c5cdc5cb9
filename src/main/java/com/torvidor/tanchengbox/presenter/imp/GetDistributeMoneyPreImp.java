/*
 * Requests distribution amounts for one main oil card number through the oil-card model.
 * getDistributeMoney sends a Base64-encoded JSON map keyed mainOilCardNumber, with this object as
 * callback. onResponse decodes the Base64 reply and either hands a GetDistributeMoneyBean to the
 * view, or on result 0 passes null to setData before showing an error. onFailure does the same
 * with a fixed message. showLoading is never called for this request.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.GetDistributeMoneyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetDistributeMoneyBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetDistributeMoneyPreImp implements GetDistributeMoneyPre,Callback<String>{

    private BaseView mBaseView;
    private OilCardModel mModel;
    /**
     * Reassigned with a new Gson in both getDistributeMoney and onResponse, so each use gets a
     * fresh instance.
     */
    private Gson gson;


    public GetDistributeMoneyPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new OilCardModelImp();
    }

    @Override
    public void getDistributeMoney(String mainOilCard) {
        Map<String,String> params = new HashMap<>();
        // For example, card "100" gives {"mainOilCardNumber":"100"} before encoding.
        params.put("mainOilCardNumber",mainOilCard);

        gson = new Gson();
        String fenPeiCardMoneyData = gson.toJson(params);
        // DEFAULT flags append a trailing line break to the encoded parameter.
        String fenPeiResult = new String(Base64.encode(fenPeiCardMoneyData.getBytes(),Base64.DEFAULT));
        mModel.getDistributeMoney(fenPeiResult,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String fenPeiMony = response.body();
            gson = new Gson();
            if(!TextUtils.isEmpty(fenPeiMony)){
                String distributeMoneyResult = new String(Base64.decode(fenPeiMony.getBytes(),Base64.DEFAULT));
                Log.e("getFenpeiMoney",distributeMoneyResult);
                Bean getFenPei = gson.fromJson(distributeMoneyResult,Bean.class);
                int isTrue = getFenPei.getResult();
                switch (isTrue){
                    // Here setData(null) runs before showError, so a view reacting to both sees
                    // the null first.
                    case 0:
                        mBaseView.setData(null);
                        mBaseView.showError(getFenPei.getInfo().toString());
                        break;
                    case 1:
                        GetDistributeMoneyBean getDistributeMoneyBean = gson.fromJson(distributeMoneyResult,GetDistributeMoneyBean.class);
                        if(getDistributeMoneyBean!=null){
                            mBaseView.setData(getDistributeMoneyBean);
                        }
                        break;
                }
                
            }else{
                // An empty or null body reports showReturnError without calling setData.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            // A decode or parse failure hides the indicator and prints the trace; setData is not
            // called.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // The same null-then-error order as result 0, with a fixed network-error message.
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
        
    }
}
