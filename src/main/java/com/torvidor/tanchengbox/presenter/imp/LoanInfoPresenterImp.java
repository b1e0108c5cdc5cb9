/*
 * Fetches loan information. getLoanInfo shows loading and calls the model with this object as
 * callback. onResponse hides loading, decodes the Base64 body and parses it as Bean to read the
 * result code. On result 1 it parses the text again as LoanInfoBean for setData; result 0 shows
 * the server's info text. An empty body gives showReturnError, and onFailure hides loading and
 * shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.LoanInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanInfoBean;

import retrofit2.Callback;
import retrofit2.Response;

public class LoanInfoPresenterImp implements LoanInfoPre,Callback<String>{
    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;
    public LoanInfoPresenterImp(BaseView baseView){
        this.mBaseView=baseView;
        mModel=new SmallTreasuryLoanModelImp();
    }
    @Override
    public void getLoanInfo() {
        mBaseView.showLoading();
        mModel.getLoanInfo(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String str = response.body();
        Gson gson = new Gson();
        // No try block surrounds this parsing, so malformed Base64 or JSON throws out of
        // onResponse.
        if (!TextUtils.isEmpty(str)) {
            byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
            String s = new String(decode);
            Log.e("addCarInfo",s);
            Bean bean = gson.fromJson(s, Bean.class);
            int result = bean.getResult();
            switch (result) {
                case 0:                 //返回失败的时候，info参数会返回错误信息
                    mBaseView.showError(bean.getInfo().toString());
                    break;
                case 1:                                 //成功
                    // The generic Bean decides success first; the typed bean is then built from
                    // the same decoded text.
                    LoanInfoBean loanInfoBean = gson.fromJson(s, LoanInfoBean.class);
                    mBaseView.setData(loanInfoBean);
                    break;
            }
        } else {
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");

    }
}
