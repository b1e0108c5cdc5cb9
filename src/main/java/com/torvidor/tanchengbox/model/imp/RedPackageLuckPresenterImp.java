/*
 * Requests a red-packet bonus and reports the outcome to a dialog. getLuckBonus puts its two
 * strings into a map under paymoney and cardno, turns the map into JSON, Base64-encodes it and
 * enqueues the call with this object as the callback. The reply is Base64-decoded JSON parsed into
 * a RedPackageBean. A result of 1 calls RedPackageSuccess; every other outcome calls
 * RedPackageFailed.
 */
package com.torvidor.tanchengbox.model.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RedPackageLuckModel;
import com.torvidor.tanchengbox.net.BaseModelImp;
import com.torvidor.tanchengbox.presenter.RedPackageLuckPresenter;
import com.torvidor.tanchengbox.ui.bean.RedPackageBean;
import com.torvidor.tanchengbox.ui.custom.RedPackageDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拆红包: presenter and model in one; the dialog hears success with the bonus, or failure.
 */
public class RedPackageLuckPresenterImp extends BaseModelImp implements RedPackageLuckPresenter, RedPackageLuckModel, Callback<String> {

    private RedPackageDialog.RedPackageDialogInterface mView;

    public RedPackageLuckPresenterImp(RedPackageDialog.RedPackageDialogInterface view) {
        this.mView = view;
    }

    /**
     * The dialog passes the amount just paid and the card number.
     */
    @Override
    public void getLuckBonus(String activityId, String realName) {
        getLuckBonus(this, activityId, realName);
    }

    @Override
    public void getLuckBonus(Callback<String> callback, String appCode, String etn) {
        // The parameter names do not match the keys. The first argument is sent as paymoney and
        // the second as cardno, so the arguments "100" and "123" give paymoney 100 and cardno 123.
        Map<String, String> map = new HashMap<>();
        map.put("paymoney", appCode);
        map.put("cardno", etn);
        String json = new Gson().toJson(map);
        // The JSON becomes bytes in the platform default charset before it is Base64-encoded.
        String params = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mService.getLuckBonus(params).enqueue(callback);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String data = response.body();
            if (!TextUtils.isEmpty(data)) {
                String result = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
                Log.e("luckBonus", result);
                RedPackageBean bean = new Gson().fromJson(result, RedPackageBean.class);
                if (bean.getResult() == 1) {
                    mView.RedPackageSuccess(bean);
                    // This return keeps a success from also reaching RedPackageFailed below.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for an empty body, a result other than 1, or any exception while decoding or
        // parsing.
        mView.RedPackageFailed();
    }

    @Override
    public void onFailure(Throwable t) {
        mView.RedPackageFailed();
    }
}
