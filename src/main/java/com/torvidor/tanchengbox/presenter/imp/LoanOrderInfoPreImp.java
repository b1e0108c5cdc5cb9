/*
 * Fetches loan order information. getLoanOrderInfo shows loading and calls the model with this
 * object as callback. onResponse hides loading, decodes the Base64 body and parses it as Bean to
 * read the result. Result 0 shows the info text as an error; result 1 parses the text again as
 * LoanOrderBean for setData. An empty body gives showReturnError, any decoding or parse exception
 * is only printed, and onFailure hides loading and shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.LoanOrderInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanOrderBean;

import retrofit2.Callback;
import retrofit2.Response;

public class LoanOrderInfoPreImp implements LoanOrderInfoPre,Callback<String>{

    private SmallTreasuryLoanModel mModel;
    private BaseView mBaseView;
    public LoanOrderInfoPreImp(BaseView baseView){
        this.mBaseView=baseView;
        mModel=new SmallTreasuryLoanModelImp();
    }


    @Override
    public void getLoanOrderInfo() {
        mBaseView.showLoading();
        mModel.getLoanOrderInfo(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(str)) {
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("addQuestion", s);
                // Bean supplies only result and info; the same JSON is read again below into the
                // typed order bean.
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    // A null info makes toString throw. The catch below then prints the exception,
                    // and no message is shown.
                    case 0:
                        //返回失败的时候，info参数会返回错误信息
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:                                 //成功
                        LoanOrderBean loanOrderBean = gson.fromJson(s, LoanOrderBean.class);
                        mBaseView.setData(loanOrderBean);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");

    }
}
