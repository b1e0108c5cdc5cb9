/*
 * Submits a service-fee payment request for an lpn and an amount through
 * SmallTreasuryLoanModelImp. serviceFeePayApplyByTreasury shows the loading indicator,
 * Base64-encodes a JSON map of the two values and sends it with this object as the Retrofit
 * callback. onResponse hides the indicator first, then decodes the reply, parses it as a Bean and
 * routes it by its result code. onFailure shows a fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.ServiceFeePayApplyByTreasuryPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class ServiceFeePayApplyByTreasuryImp implements ServiceFeePayApplyByTreasuryPre, Callback<String> {
    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public ServiceFeePayApplyByTreasuryImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            // TextUtils.isEmpty treats a null body and an empty body the same, so both go to
            // showReturnError.
            if (!TextUtils.isEmpty(s)) {
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                // SinglePassCardChargeApplyByTreasuryImp logs under this same tag, so filtering
                // logcat by it shows replies from both.
                Log.e("addCarInfo", s1);
                Bean bean = gson.fromJson(s1, Bean.class);
                int result = bean.getResult();
                // Result 1 passes the Bean itself to the view, and 0 shows its info text. A Bean
                // with result 2, for example, reaches neither case, and the view only sees the
                // indicator hidden.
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
            // hideLoading already ran at the top of onResponse, so here it runs a second time. The
            // view gets no message for decode or parse failures.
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
    public void serviceFeePayApplyByTreasury(String lpn, String amount) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("lpn",lpn);
        map.put("amount",amount);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        String s1 =new String(Base64.encode(s.getBytes(),0));
        // The JSON is Base64-encoded with flag 0 (DEFAULT), which wraps lines and appends a
        // newline. s.getBytes() uses the platform charset, which is UTF-8 on Android.
        mModel.serviceFeePayApplyByTreasury(s1,this);
    }
}
