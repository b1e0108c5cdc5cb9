/*
 * Sends a request to bind a bank card and reports the outcome to the view. bindBankCard builds a
 * JSON object from the bank name and card number, Base64-encodes it and passes it to the model
 * with this presenter as the callback. onResponse decodes the reply into a Bean and calls
 * showError for result 0 or setData for result 1. Loading is shown before the request and hidden
 * at the start of either callback.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BindBankCardModel;
import com.torvidor.tanchengbox.model.imp.BindBankCardModelImp;
import com.torvidor.tanchengbox.presenter.BindBankCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 绑定银行卡p层
 */
public class BindBankCardPreImp implements BindBankCardPre,Callback<String> {

    private BindBankCardModel mModel;
    private BaseView mBaseView;

    public BindBankCardPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new BindBankCardModelImp();
    }

    @Override
    public void bindBankCard(String bankName,String cardNo) {
        mBaseView.showLoading();//显示加载中

        // Example: ("A", "123") gives {"bankName":"A","cardNo":"123"} before encoding. HashMap
        // does not fix the key order.
        Map<String,String> map = new HashMap<>();
        map.put("bankName",bankName);
        map.put("cardNo",cardNo);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks and ends it with a
        // newline.
        String base64Param = new String(Base64.encode(params.getBytes(), 0));

        mModel.bingBankCard(base64Param,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            // There is no empty check here. A null body makes getBytes throw, and the catch below
            // only prints it, so the view gets neither data nor an error.
            String s = new String(Base64.decode(o.getBytes(),0));
            Log.e("bindBankCard",s);
            Gson gson = new Gson();
            Bean bean = gson.fromJson(s, Bean.class);
            switch (bean.getResult()) {
                case 0:
                    // String.valueOf yields "null" instead of throwing when info is missing.
                    mBaseView.showError(String.valueOf(bean.getInfo()));
                    break;
                case 1:
                    mBaseView.setData(bean);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载中
        mBaseView.showError("网络异常，请稍后重试");
    }
}
