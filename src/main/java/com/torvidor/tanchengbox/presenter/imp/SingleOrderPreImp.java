/*
 * Fetches one order by its number through SingleOrderModelImp. getSingleOrder shows the loading
 * indicator, Base64-encodes {"order_num": ...} and sends it with this object as callback.
 * onResponse hides the indicator, decodes and parses the reply into a Bean, and passes the view
 * either a fixed error string or the Bean. onFailure shows a fixed network-error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SingleOrderModel;
import com.torvidor.tanchengbox.model.imp.SingleOrderModelImp;
import com.torvidor.tanchengbox.presenter.SingleOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class SingleOrderPreImp implements SingleOrderPre, Callback<String> {
    private BaseView mBaseView;
    private SingleOrderModel mModel;

    public SingleOrderPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SingleOrderModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String s = response.body();
            // This check has no else branch, so for an empty or null body the view gets nothing
            // beyond the hideLoading above.
            if (!TextUtils.isEmpty(s)){
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                Log.e("singleOrder",s1);
                Gson gson = new Gson();
                Bean bean = gson.fromJson(s1, Bean.class);
                int result = bean.getResult();
                // Result 0 goes to setData with a fixed error string rather than to showError, and
                // result 1 passes the Bean. The view's setData therefore receives either a String
                // or a Bean from this presenter.
                switch (result){
                    case 0:
                        mBaseView.setData("返回错误");
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            }
        } catch (Exception e) {
            // The indicator is already hidden above, so a decode or parse failure only prints the
            // stack trace.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getSingleOrder(String orderNum) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        // The order number goes under the key order_num. For example, "A1" becomes
        // {"order_num":"A1"} before Base64 encoding.
        map.put("order_num",orderNum);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        String s1 =new String(Base64.encode(s.getBytes(),0));
        mModel.getSingleOrder(s1,this);
    }
}
