/*
 * Loads goods orders filtered by order type. getOrder shows loading, Base64-encodes a JSON map
 * holding the type, and passes it to the model with this object as callback. onResponse hides
 * loading, decodes the body into a GoodsOrderBean, and calls showError for result 0 or setData
 * with the bean for result 1; onFailure hides loading and shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GoodsOrderModel;
import com.torvidor.tanchengbox.model.imp.GoodsOrderModelImp;
import com.torvidor.tanchengbox.presenter.GoodsOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GoodsOrderBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GoodsOrderPreImp implements GoodsOrderPre,Callback<String>{
    private GoodsOrderModel mModel;
    private BaseView mBaseView;
    public GoodsOrderPreImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new GoodsOrderModelImp();
    }
    @Override
    public void getOrder(int orderType) {
        mBaseView.showLoading();
        // The map holds Object values, so Gson writes ordertypes as a JSON number: orderType 2
        // gives {"ordertypes":2}, not a quoted string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ordertypes", orderType);
        String gson = new Gson().toJson(map);
        String params = new String(Base64.encode(gson.getBytes(), Base64.DEFAULT));
        mModel.getGoodsOrder(params, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            if (!TextUtils.isEmpty(str)) {
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("order",s);
                GoodsOrderBean orderBean = new Gson().fromJson(s, GoodsOrderBean.class);
                int result = orderBean.getResult();
                switch (result) {
                    // Result 0 shows a fixed no-orders message rather than a server message.
                    // Result values other than 0 and 1 fall through with no view call.
                    case 0:
                        mBaseView.showError("暂无订单");
                        break;
                    case 1:        //成功
                        mBaseView.setData(orderBean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
