/*
 * Sends a new holder and telephone for an oil card and reports the result to a BaseView.
 * modifyHolder shows loading and builds a three-entry string map. It serializes the map to JSON,
 * Base64-encodes it and passes it to the oil card model, with this object as the Retrofit
 * callback. Replies are Base64-decoded JSON read as a Bean: result 0 shows the info text as an
 * error, result 1 hands the bean to setData, and an empty body shows the generic return error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.ModifyHolderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 油卡修改持卡人信息
 */

public class ModifyHolderPreImp implements ModifyHolderPre, Callback<String> {
    private BaseView mBaseView;
    private OilCardModel mModel;

    public ModifyHolderPreImp(BaseView baseView){
        this.mBaseView = baseView;
        this.mModel = new OilCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("modifyHolder", decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                // Result values other than 0 and 1 fall through with no view call, so only the
                // earlier hideLoading has run.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        if (bean != null){
                            mBaseView.setData(bean);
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

    @Override
    public void modifyHolder(String oilCardNumber, String holder, String telephone) {
        mBaseView.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("oilCardNumber", oilCardNumber);
        params.put("holder", holder);
        params.put("telephone", telephone);
        Gson gson = new Gson();
        String infoUserRegister = gson.toJson(params);
        // With Base64.DEFAULT, the encoded text breaks lines every 76 output characters and ends
        // with a newline, and this is the text the model receives.
        String infoB64 = new String(Base64.encode(infoUserRegister.getBytes(), Base64.DEFAULT));
        mModel.modifyHolder(infoB64, this);
    }
}
