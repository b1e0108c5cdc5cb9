/*
 * Submits a loan application and reports the outcome. addLoan puts the name, phone, company name
 * and description into a map, serialises it to JSON, Base64-encodes it and sends it through a
 * LoanModelImp, with this object as the Retrofit callback. onResponse decodes the Base64 reply and
 * reads only the result code and info through a generic Bean, so success carries no parsed
 * payload.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.LoanModel;
import com.torvidor.tanchengbox.model.imp.LoanModelImp;
import com.torvidor.tanchengbox.presenter.LoanPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class LoanPresenterImp implements LoanPresenter, Callback<String> {

    private BaseView mBaseView;
    private LoanModel mModel;

    public LoanPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new LoanModelImp();
    }

    @Override
    public void addLoan(String name, String phone, String companyName, String companyDesc) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("companyName", companyName);
        map.put("companyDesc", companyDesc);

        Gson gson = new Gson();
        // Gson writes the keys in HashMap iteration order, so the field order in the JSON is not
        // the order in which they were put into the map above.
        String json = gson.toJson(map);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.addLoan(s, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Bean bean = null;
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String msg = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));

                Log.e("Loan", msg);
                bean = gson.fromJson(msg, Bean.class);
                switch (bean.getResult()) {
                    case 1: //成功后返回的结果

                        // On code 1 the view receives the fixed string 成功 rather than a parsed
                        // object; on 0 it shows the server's info text instead.
                        mBaseView.setData("成功");
                        break;
                    case 0: //失败的时候返回的code

                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            } else {
                // An empty body is reported through showReturnError, separate from the showError
                // used for code 0 and for network failure.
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
