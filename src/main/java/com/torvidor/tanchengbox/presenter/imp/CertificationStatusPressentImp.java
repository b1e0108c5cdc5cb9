/*
 * Requests the user's certification status through the loan model and turns the reply into a view
 * update. certificationStatus shows the loading indicator and hands this object to the model as
 * the Retrofit callback, so onResponse or onFailure later hides it. The reply body is Base64 text
 * holding JSON. It is decoded, parsed once as the generic Bean to read the result code, and parsed
 * again as CertificationStatusBean on success.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.CertificationStatusPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CertificationStatusBean;

import retrofit2.Callback;
import retrofit2.Response;

public class CertificationStatusPressentImp implements CertificationStatusPre ,Callback<String>{
        private BaseView mBaseView;
        private SmallTreasuryLoanModelImp modelImp;

        public CertificationStatusPressentImp(BaseView baseView) {
            mBaseView = baseView;
            modelImp =new SmallTreasuryLoanModelImp();
        }

    @Override
    public void certificationStatus() {
        mBaseView.showLoading();
        // The model call carries no request body; this presenter is the callback that receives the
        // reply.
        modelImp.certificationStatus(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String content = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(content)) {
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String decodeData = new String(decode);
                Log.e("SubmitLoanApply", decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                // Result 0 sends the plain string "applyFail" to setData rather than an error, so
                // the view's setData must handle both a String and a CertificationStatusBean. Any
                // other code only leaves the indicator hidden.
                switch (result) {
                    case 0://失败
                        mBaseView.setData("applyFail");
                        break;

                    case 1://成功
                        CertificationStatusBean statusBean = gson.fromJson(decodeData, CertificationStatusBean.class);
                        if (statusBean != null) {
                            mBaseView.setData(statusBean);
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

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
