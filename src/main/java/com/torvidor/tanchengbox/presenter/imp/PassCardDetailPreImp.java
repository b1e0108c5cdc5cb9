/*
 * Sends a lookup keyed by lpn and passes the reply to the view. passCardDetail wraps the lpn in a
 * one-key JSON object, Base64-encodes it and hands it to PassCardModelImp, with this object as the
 * Retrofit callback. onResponse decodes the Base64 body and reads the result code through a
 * generic Bean. On success it parses the same text again as ComboInfoBean. The gson field is
 * created in the constructor and replaced on each request, and onResponse parses with whichever
 * instance was set last.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.PassCardDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ComboInfoBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class PassCardDetailPreImp implements PassCardDetailPre, Callback<String> {
    private BaseView mBaseView;
    private PassCardModel mModel;
    private Gson gson;

    public PassCardDetailPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new PassCardModelImp();
        gson = new Gson();
    }

    @Override
    public void passCardDetail(String lpn) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("lpn", lpn);
        gson = new Gson();
        // For lpn "A1" this yields {"lpn":"A1"}. Base64.DEFAULT wraps the encoded text in lines
        // and ends it with a newline, so the model receives it in that form.
        String keys = gson.toJson(hashMap);
        String sKey = new String(Base64.encode(keys.getBytes(), Base64.DEFAULT));
        mModel.passCardDetail(sKey, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String result = response.body();
            if (!TextUtils.isEmpty(result)) {
                String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("passCardDetail",s);
                Bean bean = gson.fromJson(s, Bean.class);
                // Code 0 shows the server's info text and code 1 re-parses the full text as
                // ComboInfoBean. Any other code, such as 2, leaves the view untouched.
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        ComboInfoBean passCardDetailBean = gson.fromJson(s, ComboInfoBean.class);
                        if (passCardDetailBean != null) {
                            mBaseView.setData(passCardDetailBean);
                        }
                        break;
                    default:
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Every transport failure reaches the view as one fixed message, whatever the Throwable
        // is.
        mBaseView.showError("网络异常，请稍后重试");
    }
}
