/*
 * Fetches the bank card list and turns the reply into a view callback. getBankList shows the
 * loading state and hands this same object to the model as its Retrofit callback, so the reply
 * arrives in onResponse or onFailure, and each of those first hides loading. A non-empty body is
 * Base64-decoded, parsed with Gson into a BankBean and routed by its result code: 0 shows the info
 * as an error, 1 passes the bean to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BankListModel;
import com.torvidor.tanchengbox.model.imp.BankListModelImp;
import com.torvidor.tanchengbox.presenter.BankListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankBean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 银行卡列表p层
 */
public class BankListPreImp implements BankListPre,Callback<String> {

    /**
     * Created once in the constructor and never replaced, so every request from this presenter
     * goes through the same model instance.
     */
    private BankListModel mModel;
    private BaseView mBaseView;

    public BankListPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new BankListModelImp();
    }

    @Override
    public void getBankList() {
        mBaseView.showLoading();//加载中

        // No request parameters are sent for this call.
        mModel.getBankList(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            if (!TextUtils.isEmpty(o)){
                Gson gson = new Gson();
                // Flag 0 is Base64.DEFAULT; both the byte conversion and the new String use the
                // platform default charset.
                String bankInfo = new String(Base64.decode(o.getBytes(),0));
                Log.e("bankInfo",bankInfo);
                BankBean bean = gson.fromJson(bankInfo, BankBean.class);
                // Codes other than 0 and 1 reach default, which leaves the view with loading
                // hidden and no data or error.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        //解析成功
                        mBaseView.setData(bean);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Decoding and parsing errors end here, as does a null info on result 0 when toString
            // runs. They are only printed, so the view gets no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载中
        mBaseView.showError("网络异常，请稍后重试");
    }
}
