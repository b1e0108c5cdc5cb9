/*
 * Pays rebates from the account balance and reports the server's reply to the view.
 * rebatePayByRemain shows the loading indicator, puts the amount and the rebate id string into
 * JSON, Base64-encodes it and calls RebateManagerModelImp with this object as the callback.
 * onResponse or onFailure then hides the indicator. The decoded reply is parsed as Bean, and its
 * result code chooses between showError and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.RebateManagerModelImp;
import com.torvidor.tanchengbox.presenter.RebatePayByRemainPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RebatePayByRemainPreImp implements RebatePayByRemainPre,Callback<String> {

    private BaseView mBaseView;
    private RebateManagerModelImp mModel;

    public RebatePayByRemainPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel= new RebateManagerModelImp();
    }

    @Override
    public void rebatePayByRemain(String rebateIds, double pay_money) {
        mBaseView.showLoading();
        // The map holds Objects, so pay_money stays a JSON number. Gson writes a double such as
        // 50.0 as 50.0, not as a quoted string.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pay_money", pay_money);
        // rebateIds is sent exactly as given, as one string value.
        params.put("rebate_ids", rebateIds);

        Gson gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(Base64.encode(args.getBytes(), Base64.DEFAULT));
        mModel.rebatePayByRemain(reqStr, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)){
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                Log.e("json",data);
                Bean bean = gson.fromJson(data, Bean.class);
                int result = bean.getResult();
                // Codes other than 0 and 1 give the view no callback beyond the earlier
                // hideLoading.
                switch (result) {
                    case 0: //失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1://成功
                        mBaseView.setData(bean);
                        break;
                }

            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
