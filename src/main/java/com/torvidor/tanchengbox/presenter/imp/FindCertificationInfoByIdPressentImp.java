/*
 * Queries enterprise certification info with a request that takes no parameters, and reports the
 * outcome to the view. findCertificationInfoById shows loading and hands this object as the
 * Retrofit callback to a SmallTreasuryLoanModelImp. onResponse decodes the Base64 body and reads
 * the result code through the generic Bean. Only for result 1 does it parse the text again, into
 * FindCertificationInfoByIdBean. A result of 0 goes to setData as a String rather than to
 * showError, so the view must tell the two setData payloads apart by their type.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.FindCertificationInfoByIdPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.FindCertificationInfoByIdBean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询企业认证信息
 */
public class FindCertificationInfoByIdPressentImp implements FindCertificationInfoByIdPre,Callback<String>{

    private BaseView mBaseView;
    private SmallTreasuryLoanModelImp modelImp;
    /**
     * A new Gson is assigned on each response, so this field holds only the instance from the
     * latest reply.
     */
    private Gson gson;

    public FindCertificationInfoByIdPressentImp(BaseView mBaseView){
        this.mBaseView = mBaseView;
        modelImp = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void findCertificationInfoById() {
        mBaseView.showLoading();
        modelImp.findCertificationInfoById(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            gson = new Gson();
            if(TextUtils.isEmpty(body)){
                mBaseView.showReturnError();
            }else {
                String decode = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("findCertificationInfoBy",decode);
                Bean bean = gson.fromJson(decode, Bean.class);
                switch (bean.getResult()){
                    case 0:
                        // Prepending an empty string makes the payload a String. The view receives
                        // it through setData, not through showError.
                        mBaseView.setData("" + bean.getInfo().toString());
                        break;
                    case 1:
                        FindCertificationInfoByIdBean certificationInfoById = gson.fromJson(decode, FindCertificationInfoByIdBean.class);
                        if(certificationInfoById != null){
                            mBaseView.setData(certificationInfoById);
                        }else {
                            mBaseView.showReturnError();
                        }
                        break;
                    // Any result other than 0 or 1 also shows the generic return error.
                    default:
                        mBaseView.showReturnError();
                        break;
                }
            }
        }catch (Exception e){
            // This repeats the hideLoading call made at the top; beyond that, the exception is
            // only printed.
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
