/*
 * Submits a recharge distribution for sub cards under one main oil card and reports the server's
 * answer to the view. The main card number, the list of Parameter2 entries and an int distribution
 * type go into a map. Gson serializes the map with the list as a nested JSON array, and the result
 * is Base64-encoded before the subCardRechargeApply call. The reply is decoded and parsed into
 * Bean; result 1 passes that bean to setData and result 0 shows its info text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.SubCardRechargeApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.Parameter2;

import java.util.HashMap;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class SubCardRechargeApplyPreImp implements SubCardRechargeApplyPre ,Callback<String>{

    private OilCardModel mModel;
    private BaseView mBaseView;
    /**
     * Holds the Gson built for the latest request; onResponse uses its own local instance instead.
     */
    private Gson gson;

    public SubCardRechargeApplyPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new OilCardModelImp();
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void subCardRechargeApply(String mainOilCardNumber, List<Parameter2> list,int predistributionType) {

        mBaseView.showLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("mainOilCardNumber",mainOilCardNumber);
        // Each Parameter2 becomes one object in the distributes array, serialized from its fields
        // by Gson.
        hashMap.put("distributes",list);
        // predistributionType goes out as an unquoted number, e.g. "predistributionType":1.
        hashMap.put("predistributionType",predistributionType);
        gson = new Gson();
        String json1 = gson.toJson(hashMap);
        String s = new String(Base64.encode(json1.getBytes(), Base64.DEFAULT));

        mModel.subCardRechargeApply(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("subCardChargeApply",json);
                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        if(bean!=null){
                            mBaseView.setData(bean);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }
}
