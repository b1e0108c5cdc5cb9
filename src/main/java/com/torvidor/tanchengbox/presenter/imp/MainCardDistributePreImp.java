/*
 * Requests a page of main oil card distribution records and hands the decoded result to a
 * BaseView. mainCardDistribute packs the card, the time range and the paging values into a JSON
 * map, Base64-encodes it and passes it to the oil card model, with this object as the Retrofit
 * callback. onResponse or onFailure then reports back to the same view. On success the reply is
 * read twice: first as a generic Bean to check result, then again as the list bean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.MainCardDistributePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.MainCardDistributeListBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主油卡分配明细
 */

public class MainCardDistributePreImp implements MainCardDistributePre, Callback<String> {
    private BaseView mBaseView;
    private OilCardModel mModel;
    /**
     * Recreated on each request and on each response, so it carries no state from one call to the
     * next.
     */
    private Gson gson;

    public MainCardDistributePreImp(BaseView baseView){
        this.mBaseView = baseView;
        this.mModel = new OilCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String s = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("mainCardDistList", decodeData);
                Bean bean1 = gson.fromJson(decodeData, Bean.class);
                int result = bean1.getResult();
                // Only result 0 and 1 are handled; any other value leaves the view untouched.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean1.getInfo().toString());
                        // The error path and onFailure both hand the view an empty string, so
                        // setData must accept a String as well as the list bean.
                        mBaseView.setData("");
                        break;
                    case 1:
                        MainCardDistributeListBean bean = gson.fromJson(decodeData, MainCardDistributeListBean.class);
                        if (bean != null){
                            mBaseView.setData(bean);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Any decode or parse failure, such as text that is not valid Base64 or JSON, ends
            // here and only hides the loading indicator.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.setData("");
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void mainCardDistribute(String mainOilCard, String startTime, String endTime, String startIndex, String size) {
        Map<String, String> params = new HashMap<>();
        params.put("mainOilCard", mainOilCard);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("startIndex",startIndex);
        params.put("size", size);
        gson = new Gson();
        String infoUserRegister = gson.toJson(params);
        // Base64.DEFAULT wraps lines and appends a newline; for example, the JSON "{}" encodes to
        // "e30=" followed by a newline.
        String infoB64 = new String(Base64.encode(infoUserRegister.getBytes(), Base64.DEFAULT));
        mModel.mainCardDistributeList(infoB64, this);
    }
}
