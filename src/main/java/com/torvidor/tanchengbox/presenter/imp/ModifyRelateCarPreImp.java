/*
 * Changes the car linked to an oil card, together with the holder and telephone, and reports the
 * result to a BaseView. modifyRelateCar shows loading, builds a string map of its four arguments,
 * turns it into Base64-encoded JSON and sends it through the oil card model, with this object as
 * callback. onResponse hides loading, decodes the Base64 reply and reads it as a Bean. It then
 * branches on result: 0 shows the info as an error, 1 passes the bean to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.ModifyRelateCarPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改油卡关联车辆
 */

public class ModifyRelateCarPreImp implements ModifyRelateCarPre, Callback<String> {
    private BaseView mBaseView;
    private OilCardModel mModel;

    public ModifyRelateCarPreImp(BaseView baseView){
        this.mBaseView = baseView;
        this.mModel = new OilCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            Gson gson = new Gson();
            // A null or empty body skips decoding and shows the generic return error.
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("modifyRelateCar", decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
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
            // Reached on decode or JSON errors; loading was already hidden on entry.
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
    public void modifyRelateCar(String oilCardNum, String relateLpn, String holder, String telephone) {
        mBaseView.showLoading();
        Map<String, String> params = new HashMap<>();
        // The key here is oilCardNum, not the oilCardNumber sent by modifyHolder, so the two
        // requests differ in field name.
        params.put("oilCardNum", oilCardNum);
        params.put("relateLpn", relateLpn);
        params.put("holder", holder);
        params.put("telephone", telephone);
        Gson gson = new Gson();
        String infoUserRegister = gson.toJson(params);
        String infoB64 = new String(Base64.encode(infoUserRegister.getBytes(), Base64.DEFAULT));
        mModel.modifyRelateCar(infoB64, this);
    }
}
