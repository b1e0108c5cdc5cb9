/*
 * Adds one or many sub cards under a main card by sending Base64-encoded JSON through
 * AddSubCardModelImp and reporting the reply to a BaseView. Both addSubCard overloads post to the
 * same model method with this presenter as the callback. One onResponse therefore handles replies
 * from either form and cannot tell them apart. Each call shows loading, and onResponse or
 * onFailure hides it.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AddSubCardModel;
import com.torvidor.tanchengbox.model.imp.AddSubCardModelImp;
import com.torvidor.tanchengbox.presenter.AddSubCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AddedSubCard;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddSubCardPreImp implements AddSubCardPre, Callback<String> {
    private BaseView mBaseView;
    private AddSubCardModel mModel;

    public AddSubCardPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new AddSubCardModelImp();
    }

    @Override
    public void addSubCard(String  mainCardNum,String subCardNum, String holder, String holderTelephone, String purpose, String lpn) {
        mBaseView.showLoading();
        // Single-card form uses flat keys, with subCardNum sent as vice_card_id and lpn as
        // match_lpn.
        Map<String, String> map = new HashMap<>();
        map.put("main_card_no",mainCardNum);
        map.put("vice_card_id",subCardNum);
        map.put("holder", holder);
        map.put("holder_phone", holderTelephone);
        map.put("purpose", purpose);
        map.put("match_lpn", lpn);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String result = Base64.encodeToString(params.getBytes(), Base64.DEFAULT);
        mModel.addSubCard(result, this);
    }

    @Override
    public void addSubCard(String mainCardNum, List<AddedSubCard> subCardBeanList) {
        mBaseView.showLoading();
        // Batch form: Gson serializes the AddedSubCard list by its fields into an array under
        // secondaryCardArray, next to main_card_no.
        Map<String, Object> map = new HashMap<>();
        map.put("main_card_no",mainCardNum);
        map.put("secondaryCardArray", subCardBeanList);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String result = Base64.encodeToString(params.getBytes(), Base64.DEFAULT);
        mModel.addSubCard(result, this);
    }


    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            Gson gson = new Gson();
            // An empty or null body has no else branch, so nothing is shown besides hiding
            // loading.
            if (!TextUtils.isEmpty(result)) {
                byte[] bytes = Base64.decode(result.getBytes(), Base64.DEFAULT);
                String msg = new String(bytes);
                InfoBean bean = gson.fromJson(msg, InfoBean.class);
                int error = bean.getResult();
                // The reply is read as InfoBean: 0 sends its info to showError, 1 hands the bean
                // to setData, and other codes are ignored.
                switch (error) {
                    case 0:
                        mBaseView.showError(bean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }


}
