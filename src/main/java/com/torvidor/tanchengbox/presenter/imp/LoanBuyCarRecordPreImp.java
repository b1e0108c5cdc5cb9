/*
 * Loads a loan purchase record. loanBuyCarRecord calls the model with this object as callback and
 * does not show loading. onResponse decodes the Base64 body and parses it first as a generic Bean
 * to read the result code. On success it parses the same text again as LoanBuyCarRecordBean for
 * the view. An empty body gives showReturnError, and onFailure shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.LoanBuyCarRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanBuyCarRecordBean;

import retrofit2.Callback;
import retrofit2.Response;

public class LoanBuyCarRecordPreImp implements LoanBuyCarRecordPre, Callback<String> {
    private VehicleFinanceModel mModel;
    private BaseView mBaseView;
    /**
     * One Gson instance is created in the constructor and reused for both parse passes of every
     * response.
     */
    private Gson mGson;

    public LoanBuyCarRecordPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        this.mModel = new VehicleFinanceModelImp();
        this.mGson = new Gson();
    }

    @Override
    public void loanBuyCarRecord() {
        mModel.loanBuyCarRecord(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        String str = response.body();
        if (!TextUtils.isEmpty(str)) {
            byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
            String s = new String(decode);
            Log.e("loanBuyCarRecord",s);
            Bean bean = mGson.fromJson(s, Bean.class);
            int result = bean.getResult();
            switch (result) {
                case 0:                                //返回失败的时候，info参数会返回错误信息
                    mBaseView.showError(bean.getInfo().toString());
                    break;
                case 1:                                 //成功
                    // The second parse reads the full record fields from the same JSON. A null
                    // result hides loading instead of calling setData.
                    LoanBuyCarRecordBean recordBean = mGson.fromJson(s, LoanBuyCarRecordBean.class);
                    if (recordBean!=null){
                        mBaseView.setData(recordBean);
                    }else {mBaseView.hideLoading();}
                    break;
            }
        } else {
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.showError("网络错误，请稍后重试");

    }
}
