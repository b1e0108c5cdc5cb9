/*
 * Asks the goods-detail model for stock of one goods item at one store and reports the decoded
 * result to the view. getInventoryInfoFromZSH shows loading, sends the two ids as Base64-encoded
 * JSON, and registers this presenter as the Retrofit callback. onResponse decodes the Base64 body,
 * parses it into a StoreInventoryBean and passes it to setData when result is 1, or shows a fixed
 * no-stock message when it is 0; onFailure shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GoodsDetailModel;
import com.torvidor.tanchengbox.model.imp.GoodsDetailModelImp;
import com.torvidor.tanchengbox.presenter.GetInventoryInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.StoreInventoryBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetInventoryInfoPreImp
        implements GetInventoryInfoPre, Callback<String> {

    GoodsDetailModel mModel;
    BaseView mBaseView;

    public GetInventoryInfoPreImp(BaseView view) {
        this.mBaseView = view;
        mModel = new GoodsDetailModelImp();
    }

    @Override
    public void getInventoryInfoFromZSH(String goodsStoreId,String goodsId) {
        mBaseView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The keys goods_store_id and goods_id are the field names the server reads from the
        // decoded JSON.
        map.put("goods_store_id", goodsStoreId);
        map.put("goods_id", goodsId);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        String base64result = new String(Base64.encode(jsonStr.getBytes(), Base64.DEFAULT));
        mModel.getInventoryInfo(base64result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            if (!TextUtils.isEmpty(responseStr)) {
                // DEFAULT decoding accepts the line breaks that the encoder side inserts, so
                // wrapped Base64 bodies parse.
                String resultStr = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("inventory", resultStr);
                Gson gson = new Gson();
                StoreInventoryBean bean = gson.fromJson(resultStr,StoreInventoryBean.class);
                // The whole reply is parsed once as StoreInventoryBean, so result must be readable
                // from that class.
                switch (bean.getResult()){
                    case 1:
                        mBaseView.setData(bean);
                        break;

                    case 0:
                        // On result 0 the server's info text is not shown; the view always gets
                        // the same fixed message.
                        mBaseView.showError("未获取到库存");
                        break;
                }
            }
        } catch (Exception e) {
            // Malformed Base64 or JSON lands here and is only printed, leaving the view with
            // loading hidden and nothing else.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
