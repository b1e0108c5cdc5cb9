/*
 * Submits a charge request with its distribution list and reports the reply to the view, wrapped
 * in the view's loading indicator. publicCharge shows loading, serialises its four inputs into one
 * JSON object, Base64-encodes it and passes it to PublicChargeModelImp with this object as
 * callback. Both onResponse and onFailure hide loading first, so a call that completes either way
 * clears the indicator. The reply is decoded and parsed as InfoBean, whose result code picks
 * between an error message and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PublicChargeModel;
import com.torvidor.tanchengbox.model.imp.PublicChargeModelImp;
import com.torvidor.tanchengbox.presenter.PublicChargePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.Parameter2;

import java.util.HashMap;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class PublicChargePreImp implements PublicChargePre,Callback<String>{
    private BaseView mBaseView;
    private PublicChargeModel mModel;

    public PublicChargePreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new PublicChargeModelImp();
    }
    @Override
    public void publicCharge(String chargeType, List<Parameter2> distributes,String serialNo,String trAcdt) {
        mBaseView.showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("chargeType",chargeType);
        // Gson writes the Parameter2 list as a JSON array nested under distributes. Keys come out
        // in HashMap iteration order, not in the order they are put here.
        hashMap.put("distributes",distributes);
        hashMap.put("serial_no",serialNo);
        hashMap.put("tr_acdt",trAcdt);
        String keys = new Gson().toJson(hashMap);
        String sKey = new String(Base64.encode(keys.getBytes(), Base64.DEFAULT));
        mModel.publicCharge(sKey,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body ends the call with loading hidden and no message shown.
            if (!TextUtils.isEmpty(result)) {
                String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("publicChargeResult",s);
                Gson gson = new Gson();
                InfoBean infoBean = gson.fromJson(s, InfoBean.class);
                // Code 0 shows the server's info string directly and code 1 passes the whole
                // InfoBean to the view. Other codes do nothing.
                switch (infoBean.getResult()) {
                    case 0:
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(infoBean);
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception e){
            // A body that fails to decode or parse lands here and is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
