/*
 * Submits a single pass-card charge request for an lpn and an amount through
 * SmallTreasuryLoanModelImp. singlePassCardChargeApplyByTreasuryPre shows the loading indicator,
 * Base64-encodes a JSON map of the two values and sends it with this object as the Retrofit
 * callback. onResponse hides the indicator, decodes the reply, parses it as a Bean and routes it
 * by result code. onFailure shows a fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.SinglePassCardChargeApplyByTreasuryPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SinglePassCardChargeApplyByTreasuryImp implements SinglePassCardChargeApplyByTreasuryPre, Callback<String> {
    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public SinglePassCardChargeApplyByTreasuryImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            // TextUtils.isEmpty treats null and "" alike, so either body shows the generic return
            // error.
            if (!TextUtils.isEmpty(s)) {
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                // ServiceFeePayApplyByTreasuryImp logs under this same tag, so logcat filtering by
                // it shows replies from both.
                Log.e("addCarInfo", s1);
                Bean bean = gson.fromJson(s1, Bean.class);
                int result = bean.getResult();
                // Result 1 passes the Bean to the view, and 0 shows bean.getInfo() as text. A code
                // such as 2 matches neither case, and the view only sees the indicator hidden.
                switch (result) {
                    case 1:
                        mBaseView.setData(bean);
                        break;
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // hideLoading runs here a second time after the call at the top. Decode and parse
            // errors give the user no message.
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
    public void singlePassCardChargeApplyByTreasuryPre(String lpn, String amount) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn",lpn);
        map.put("amount",amount);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        // Flag 0 is Base64.DEFAULT, so the encoded text is line-wrapped and ends in a newline.
        // getBytes() encodes with the platform charset, which is UTF-8 on Android.
        String s1 =new String(Base64.encode(s.getBytes(),0));
        mModel.singlePassCardChargeApplyByTreasury(s1,this);
    }
}
