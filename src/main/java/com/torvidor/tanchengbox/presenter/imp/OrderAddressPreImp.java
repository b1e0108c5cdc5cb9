/*
 * Loads order addresses: getOrderAddress shows loading and hands this presenter to an
 * OrderAddressModelImp as callback, and onResponse decodes the Base64 reply and parses it in one
 * step into AddressInfo, which holds both the result code and the address data.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OrderAddressModel;
import com.torvidor.tanchengbox.model.imp.OrderAddressModelImp;
import com.torvidor.tanchengbox.presenter.OrderAddressPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AddressInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class OrderAddressPreImp implements OrderAddressPre, Callback<String>{

    private BaseView mBaseView;
    private OrderAddressModel mModel;

    public OrderAddressPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new OrderAddressModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        // Hidden before the try, so the indicator is cleared even when decoding or parsing throws
        // below; the catch block does not hide it again.
        mBaseView.hideLoading();
        try{
            String data = response.body();
            Gson gson = new Gson();

            if (!TextUtils.isEmpty(data)){
                AddressInfo addressInfo;
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("orderAddress", s);
                addressInfo = gson.fromJson(s, AddressInfo.class);
                int result = addressInfo.getResult();
                // Code 0 passes the info text to showError and code 1 passes the whole AddressInfo
                // to setData; any other code leaves the view without a call.
                switch (result){
                    case 0:
                        mBaseView.showError(addressInfo.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(addressInfo);
                        break;
                }
            } else {
                mBaseView.showReturnError();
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
    public void getOrderAddress() {
        mBaseView.showLoading();
        mModel.getOrderAddress(this);

    }
}
