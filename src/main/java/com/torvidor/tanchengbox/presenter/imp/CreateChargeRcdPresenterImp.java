/*
 * Records a charge transaction on the server. createChargeRcd packs the transaction sequence,
 * amount, fee, time, charge way, remark and signature string into a JSON object, logs the JSON and
 * its Base64 form, and passes the Base64 text to the model with this object as callback. The reply
 * is decoded from Base64 back to JSON and read as a Bean: result 0 shows its info as an error, and
 * result 1 sends the fixed string "createChargeRcd" to the view rather than any parsed data.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CreateChargeRcdModel;
import com.torvidor.tanchengbox.model.imp.CreateChargeRcdModelImp;
import com.torvidor.tanchengbox.presenter.CreateChargeRcdPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class CreateChargeRcdPresenterImp implements CreateChargeRcdPresenter, Callback<String> {

    private CreateChargeRcdModel mModel;
    private BaseView mBaseView;
    private Context mContext;

    public CreateChargeRcdPresenterImp(BaseView baseView, Context context) {
        mBaseView = baseView;
        mContext = context;
        mModel = new CreateChargeRcdModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String mResult;
        try {
            mResult = response.body();
            if (!TextUtils.isEmpty(mResult)) {
                final Gson gson = new Gson();
                // Decoding removes the Base64 layer over the reply's JSON; malformed text throws
                // and lands in the catch, where only the stack trace is printed.
                mResult = new String(Base64.decode(mResult.getBytes(), Base64.DEFAULT));
                Log.e("createRecordResult", mResult);
                Bean bean = gson.fromJson(mResult, Bean.class);
                int result = bean.getResult();
                // Only codes 0 and 1 are acted on; other values leave the view unchanged apart
                // from the hidden loading indicator.
                switch (result) {
                    case 0:
                        //失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        //成功
                        mBaseView.setData("createChargeRcd");
                        break;
                }
            } else {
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
    public void createChargeRcd(String transactionSeq,double amount, double fee,String chargeWay, String time, String remark,String sha1String) {
        // Object values let Gson write amount and fee as JSON numbers, so an amount of 100 is sent
        // as 100.0 while the strings stay quoted; HashMap gives no fixed key order in the JSON.
        Map<String, Object> mparams = new HashMap<>();
        mparams.put("transactionSeq", transactionSeq);
        mparams.put("amount", amount);
        mparams.put("fee", fee);
        mparams.put("time", time);
        mparams.put("chargeWay", chargeWay);
        mparams.put("remark", remark);
        mparams.put("sha1String", sha1String);
        Gson gson = new Gson();
        String json = gson.toJson(mparams);
        Log.e("json", json);
        // With the DEFAULT flag the Base64 text wraps every 76 characters and ends in a newline.
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        Log.e("base64", base64);
        mModel.createChargeRcd(base64,this);
    }
}
