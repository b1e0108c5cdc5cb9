/*
 * Submits a follow-up charge record through the oil card model. createChargeRecordFollow shows the
 * loading indicator, builds a nine-field JSON object from its arguments, Base64-encodes it and
 * sends it with this object as the callback. The reply is Base64-decoded, logged and read as a
 * Bean; result 0 shows its info as an error and result 1 sends the fixed string "createChargeRcdF"
 * to the view. An empty body triggers showReturnError, and a network failure shows a fixed error
 * message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.CreateChargeRecordFollowPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class CreateChargeRecordFollowPreImp implements CreateChargeRecordFollowPre,Callback<String>{
    private OilCardModel mModel;
    private BaseView mBaseView;
    /**
     * Replaced with a fresh instance both in onResponse and in createChargeRecordFollow, so no
     * Gson state carries from one call to the next.
     */
    private Gson gson;

    public CreateChargeRecordFollowPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new OilCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String mResult;
        try {
            mResult = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(mResult)){
                // Bad Base64 or JSON throws here or at parsing and is caught below, which prints
                // the trace and hides loading again.
                mResult = new String(Base64.decode(mResult.getBytes(),Base64.DEFAULT));
                Log.e("createChargeRecoFollow", mResult);
                Bean bean = gson.fromJson(mResult, Bean.class);
                int result = bean.getResult();
                // Codes other than 0 and 1 fall through with no message, loading already hidden.
                switch (result){
                    case 0://失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1://成功
                        mBaseView.setData("createChargeRcdF");
                        break;
                }
            }else{
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void createChargeRecordFollow(String transactionSeq,double amount, double fee,String chargeWay, String time, String remark,String sha1String,String type,String parameter) {
        mBaseView.showLoading();
        // Doubles stay numbers in the JSON, e.g. a fee of 2 is written as 2.0; the string fields,
        // including type and parameter, are quoted.
        Map<String, Object> mparams = new HashMap<>();
        mparams.put("transactionSeq", transactionSeq);
        mparams.put("amount", amount);
        mparams.put("fee", fee);
        mparams.put("chargeWay", chargeWay);
        mparams.put("time", time);
        mparams.put("remark", remark);
        mparams.put("sha1String", sha1String);
        mparams.put("type",type);
        mparams.put("parameter",parameter);
        gson = new Gson();
        String json = gson.toJson(mparams);
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        // The model receives the encoded body and this presenter, whose onResponse or onFailure
        // handles the outcome.
        mModel.createChargeRecordFollowDeal(base64,this);
    }
}
