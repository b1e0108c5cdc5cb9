/*
 * Deletes an order by its id and reports the outcome to a view. deleteOrder shows loading, sends
 * {"order_id":…} as Base64 text through the model and registers this object as callback.
 * onResponse hides loading, Base64-decodes and logs the reply, reads it as an InfoBean, and shows
 * its info as an error on result 0 or passes the InfoBean itself to the view on result 1.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.DeleteOrderModel;
import com.torvidor.tanchengbox.model.imp.DeleteOrderModelImp;
import com.torvidor.tanchengbox.presenter.DeleteOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class DeleteOrderPreImp implements DeleteOrderPre,Callback<String>{
    private DeleteOrderModel mModel;
    private BaseView mBaseView;

    public DeleteOrderPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new DeleteOrderModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String mResult;
        try {
            mResult = response.body();
            // An empty body skips all handling, so the view gets no message, only the hidden
            // indicator.
            if (!TextUtils.isEmpty(mResult)){
                // Bad Base64 or JSON throws and is caught below, where the trace is printed and
                // nothing else reaches the view.
                mResult = new String(Base64.decode(mResult.getBytes(),Base64.DEFAULT));
                Log.e("deleteResult",mResult);
                Gson gson = new Gson();
                InfoBean infoBean = gson.fromJson(mResult, InfoBean.class);
                int result = infoBean.getResult();
                switch (result){
                    case 0:
                        //失败
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:
                        //成功
                        mBaseView.setData(infoBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void deleteOrder(String orderId) {
        mBaseView.showLoading();
        Map<String, Object> mparams = new HashMap<>();
        // The key sent is "order_id"; the order id is written as a quoted JSON string.
        mparams.put("order_id",orderId);
        Gson gson = new Gson();
        String json = gson.toJson(mparams);
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        mModel.deleteOrder(base64,this);
    }
}
