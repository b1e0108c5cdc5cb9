/*
 * Loads the order list through BreakRulesModelImp and passes it to a BaseView as an OrderListBean.
 * getOrderList hands this object to the model as the Retrofit callback and shows no loader. The
 * decoded reply is read first as a Bean for its result code. On result 1 it is read again into the
 * list bean. Result 0 and network failure both follow their message handling with setData(null),
 * so the view can empty its list.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.GetOrderListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OrderListBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetOrderListPreImp implements GetOrderListPre, Callback<String> {


    private BreakRulesModel mModel;
    private BaseView mBaseView;
    /**
     * Recreated on each response, so it does not depend on any earlier call.
     */
    private Gson gson;

    public GetOrderListPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String json = response.body();

            gson = new Gson();
            // A null or empty body shows the view's return error and makes no setData call.
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("getOrderList", data );
                Bean bean = gson.fromJson(data,Bean.class);
                // Codes other than 0 and 1 match no case, and the view gets nothing.
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        OrderListBean result = gson.fromJson(data,OrderListBean.class);
                        // A null parse result is dropped without a setData call.
                        if(result != null){
                            mBaseView.setData(result);
                        }
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Decode or parse failures, or a null info in case 0, end here. They call hideLoading
            // and print the trace, with no error shown.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // setData(null) comes before the message, so the view empties its list before showing the
        // network error.
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getOrderList() {
        mModel.getOrderList(this);
    }
}
