/*
 * Requests a page of distribution records for a sub oil card between a start and an end time and
 * hands the parsed list to the view. All five arguments are strings placed in a map, serialized by
 * the gson field, Base64-encoded and passed to subFenpeiDetail with this object as the callback.
 * The reply is decoded and read once as Bean for its result code, and on result 1 it is read again
 * as MainCardDistributeListBean. Result 0 and network failure both pass an empty string to setData
 * next to the error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.SubCardDistributePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.MainCardDistributeListBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SubCardDistributePreImp implements SubCardDistributePre,Callback<String>{

    private OilCardModel mModel;
    private BaseView mBaseView;
    /**
     * Replaced by a new Gson instance in both subCardDistribute and onResponse; the constructor
     * leaves it null.
     */
    private Gson gson;

    public SubCardDistributePreImp(BaseView baseView){

        mBaseView = baseView;
        mModel = new OilCardModelImp();
    }
    @Override
    public void subCardDistribute(String subOilCard, String startTime, String endTime, String startIndex, String size) {

        HashMap hashMap = new HashMap();
        hashMap.put("subOilCard",subOilCard);
        hashMap.put("startTime",startTime);
        hashMap.put("endTime",endTime);
        // startIndex and size are strings, so the paging values go out quoted, e.g.
        // "startIndex":"0","size":"20".
        hashMap.put("startIndex",startIndex);
        hashMap.put("size",size);
        gson = new Gson();
        String json1 = gson.toJson(hashMap);
        String s = new String(Base64.encode(json1.getBytes(), Base64.DEFAULT));

        mModel.subFenpeiDetail(s,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String body = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                String json = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("subCardDistList",json);
                Bean bean = gson.fromJson(json, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData("");
                        break;
                    case 1:
                        MainCardDistributeListBean mainCardDistributeListBean = gson.fromJson(json, MainCardDistributeListBean.class);
                        if(mainCardDistributeListBean!=null){
                            mBaseView.setData(mainCardDistributeListBean);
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
        mBaseView.setData("");
        mBaseView.showError("网络异常，请稍后重试");
    }
}
