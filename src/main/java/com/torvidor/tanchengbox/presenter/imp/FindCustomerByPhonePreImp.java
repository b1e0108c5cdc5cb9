/*
 * Looks up a customer code by phone number and reports the result to the view.
 * findCustomerCodeByPhone shows loading, wraps the phone under the key "phone", Base64-encodes the
 * JSON and sends it through a SubCardChargeModelImp with this object as the Retrofit callback.
 * onResponse hides loading, decodes the reply into CustomerInfo, then either shows the bean or
 * shows an error. onFailure hides loading and shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.model.imp.SubCardChargeModelImp;
import com.torvidor.tanchengbox.presenter.FindCustomerByPhonePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CustomerInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class FindCustomerByPhonePreImp implements FindCustomerByPhonePre, Callback<String> {

    private BaseView mBaseView;
    private SubCardChargeModel mModel;

    public FindCustomerByPhonePreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new SubCardChargeModelImp();
    }

    @Override
    public void findCustomerCodeByPhone(String phone) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        String json = new Gson().toJson(map);
        // The phone stays a String, so for example 123 is sent as the Base64 of {"phone":"123"}.
        String base64 = new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.findCustomerCodeByPhone(base64,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // An empty body produces no view call beyond hiding loading.
            if(!TextUtils.isEmpty(body)){
                String str = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("customer_code",str);
                Gson gson = new Gson();
                CustomerInfo customerInfo = gson.fromJson(str, CustomerInfo.class);
                switch (customerInfo.getResult()){
                    case 0:
                        // On result 0 the error text shown is info's customerCode. If the reply
                        // has no info, this line throws and the exception is only printed below.
                        mBaseView.showError(customerInfo.getInfo().getCustomerCode());
                        break;
                    case 1:
                        mBaseView.setData(customerInfo);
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
        mBaseView.showError("网络错误，请稍后重试");
    }
}
