/*
 * Fetches bank transaction records filtered by counterpart account, operation type and counterpart
 * name. getAllBankRecord shows the loading indicator, builds a JSON map of the three filters,
 * Base64-encodes it and hands it to the model with this object as the callback. The reply is
 * decoded and parsed into a BankRecordBean for the view. Both callback methods hide the indicator
 * first.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AllBankRecordModel;
import com.torvidor.tanchengbox.model.imp.AllBankRecordModelImp;
import com.torvidor.tanchengbox.presenter.AllBankRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankRecordBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AllBankRecordPreImp implements AllBankRecordPre, Callback<String> {

    private BaseView mBaseView;
    private AllBankRecordModel mModel;

    public AllBankRecordPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new AllBankRecordModelImp();
    }

    @Override
    public void getAllBankRecord(String oppAcno, String type, String oppName) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("opp_acno", oppAcno);//目标账户
        map.put("type", type);//操作类型
        map.put("opp_name", oppName);//对方用户名称
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encode = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getAllBankRecord(encode, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
                String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("bankRecord", decode);
                Gson gson = new Gson();
                // The reply is parsed into BankRecordBean rather than the generic Bean. A result
                // of 0 shows a fixed failure message, not the server's info text. Results other
                // than 0 or 1 show nothing.
                BankRecordBean bean = gson.fromJson(decode, BankRecordBean.class);
                switch (bean.getResult()) {
                    case 1:
                        mBaseView.setData(bean);
                        break;
                    case 0:
                        mBaseView.showError("获取数据失败");
                        break;
                }
            }
        } catch (Exception e) {
            // Malformed Base64, which makes Base64.decode throw IllegalArgumentException, and JSON
            // parse errors are only printed. In that case the view gets neither data nor an error
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
