/*
 * Loads a page of orders of one order type and passes it to the view. findUnbillOrders shows
 * loading, packs pageIndex, pageSize and orderType into a JSON object, Base64-encodes it and sends
 * it through a FindUnbillOrdersModelImp with this object as the Retrofit callback. onResponse
 * hides loading and decodes the reply into ReceiptOrderInfo. It then shows a fixed failure text
 * for result 0 or passes the bean for result 1. onFailure shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.FindUnbillOrdersModel;
import com.torvidor.tanchengbox.model.imp.FindUnbillOrdersModelImp;
import com.torvidor.tanchengbox.presenter.FindUnbillOrdersPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class FindUnbillOrdersPreImp implements FindUnbillOrdersPre, Callback<String> {

    private BaseView mBaseView;
    private FindUnbillOrdersModel mModel;

    public FindUnbillOrdersPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new FindUnbillOrdersModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // An empty body is ignored without any error being shown.
            if(!TextUtils.isEmpty(body)){
                Gson gson = new Gson();
                String str = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("unbillOrders",str);
                ReceiptOrderInfo receiptOrderInfo = gson.fromJson(str, ReceiptOrderInfo.class);
                switch (receiptOrderInfo.getResult()){
                    case 0:
                        mBaseView.showError("获取订单失败");
                        break;
                    case 1:
                        mBaseView.setData(receiptOrderInfo);
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void findUnbillOrders(int pageIndex, int pageSize, int orderType) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        // All three values are Integers, so for example 1, 20 and 2 become numeric JSON fields:
        // pageIndex 1, pageSize 20 and orderType 2.
        map.put("orderType",orderType);
        String json = new Gson().toJson(map);
        String base64 = new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.findUnbillOrders(base64,this);
    }
}
