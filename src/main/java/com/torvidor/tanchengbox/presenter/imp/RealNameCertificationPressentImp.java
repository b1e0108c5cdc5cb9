/*
 * Submits real-name verification data (name, ID card number, bank card number and phone) and
 * reports the outcome to the view. realNameCertification shows the loading indicator, packs the
 * four values into JSON, Base64-encodes it and hands it to SmallTreasuryLoanModelImp with this
 * object as the callback. onResponse decodes the reply and branches on its integer result field. A
 * network failure shows a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.RealNameCertificationPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.RealNameCertificationBean;
import com.torvidor.tanchengbox.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class RealNameCertificationPressentImp implements RealNameCertificationPre,Callback<String> {

    private BaseView mBaseView;
    private SmallTreasuryLoanModelImp modelImp;
    /**
     * This field is set on each request, but onResponse creates its own local Gson and does not
     * read it.
     */
    private Gson gson;

    public RealNameCertificationPressentImp(BaseView baseView){
        mBaseView = baseView;
        modelImp = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void realNameCertification(String realName, String id_card_no, String bank_card_no, String phoneNo) {
        mBaseView.showLoading();
        Map<String, String> params = new HashMap<String,String>();
        params.put("realName",realName);
        params.put("id_card_no",id_card_no);
        params.put("bank_card_no",bank_card_no);
        params.put("phoneNo",phoneNo);
        gson = new Gson();
        String args = gson.toJson(params);
        String reqStr = new String(android.util.Base64.encode(args.getBytes(), android.util.Base64.DEFAULT));
        modelImp.realNameCertification(reqStr,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)){
                String data = new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
                Log.e("realNameCertification",data);
                // Every result other than 0 takes the success branch. A code such as 2 is
                // therefore parsed as RealNameCertificationBean too.
                int result = JSONUtils.getInt(data, "result", 0);
                if (result == 0) {
                    // Failure is reported through setData with a new ErrorBean rather than through
                    // showError. The view tells the two outcomes apart by the object's type.
                    ErrorBean errorBean = new ErrorBean();
                    mBaseView.setData(errorBean);
                } else {
                    RealNameCertificationBean repaymentResult = gson.fromJson(data, RealNameCertificationBean.class);
                    if (repaymentResult != null){
                        mBaseView.setData(repaymentResult);
                    }else {
                        mBaseView.showReturnError();
                    }
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            // The indicator was already hidden on entry. After an exception, the view gets a
            // second hideLoading and nothing else.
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
