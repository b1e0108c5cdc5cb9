/*
 * Fetches goods details by code. getGoodsDetailByIdCode shows loading, sends the code as a
 * Base64-encoded JSON map under goods_code, and registers this object as the callback. onResponse
 * hides loading and decodes the body to text for logging but passes nothing to the view; onFailure
 * hides loading and shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GoodsDetailModel;
import com.torvidor.tanchengbox.model.imp.GoodsDetailModelImp;
import com.torvidor.tanchengbox.presenter.GoodsDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDetailPreImp implements GoodsDetailPre,Callback<String>{
    private  GoodsDetailModel mModel;
    private BaseView mBaseView;

    public GoodsDetailPreImp(BaseView baseView){
        this.mBaseView=baseView;
        mModel=new GoodsDetailModelImp();
    }
    @Override
    public void getGoodsDetailByIdCode(int id, String code) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        // The id argument does not enter the request; only the code is sent.
        map.put("goods_code", code);
        String gson = new Gson().toJson(map);
        String params = new String(Base64.encode(gson.getBytes(), Base64.DEFAULT));
        mModel.getGoodsDetail(params, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            Gson gson=new Gson();
            // A null or empty body skips decoding. Base64.decode throws IllegalArgumentException
            // on malformed input, and the catch below prints it.
            if (!TextUtils.isEmpty(str)) {
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("goodsinfo",s);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
