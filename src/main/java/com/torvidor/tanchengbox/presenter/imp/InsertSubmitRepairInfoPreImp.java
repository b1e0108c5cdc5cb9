/*
 * Submits a repair report. insertSubmitRepairInfo shows loading, puts the question text, plate
 * number, address id and address into a JSON map, Base64-encodes it and passes it to the model
 * with this object as callback. onResponse hides loading and decodes the body into an InfoBean. On
 * result 0 it shows the info as an error; on result 1 it passes the bean to setData. onFailure
 * hides loading and shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.InsertSubmitRepairInfoModel;
import com.torvidor.tanchengbox.model.imp.InsertSubmitRepairInfoModelImp;
import com.torvidor.tanchengbox.presenter.InsertSubmitRepairInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class InsertSubmitRepairInfoPreImp implements InsertSubmitRepairInfoPre,Callback<String>{
    private InsertSubmitRepairInfoModel mModel;
    private BaseView mBaseView;
    public InsertSubmitRepairInfoPreImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new InsertSubmitRepairInfoModelImp();
    }

    @Override
    public void insertSubmitRepairInfo(String questionTitle, String plateNumber, String id, String address) {
        mBaseView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The request keys differ from the parameter names: questionTitle is sent as
        // questionDescription and plateNumber as car_num.
        map.put("questionDescription", questionTitle);
        map.put("car_num", plateNumber);
        map.put("address_id", id);
        map.put("address", address);
        String gson = new Gson().toJson(map);
        String params = new String(Base64.encode(gson.getBytes(), Base64.DEFAULT));
        mModel.insertSubmitRepairInfo(params, this);

    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String str = response.body();
            // A null or empty body, or a result code other than 0 or 1, gets no view call besides
            // hideLoading. Decode and parse exceptions are only printed.
            if (!TextUtils.isEmpty(str)) {
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("submitResult",s);
                InfoBean infoBean = new Gson().fromJson(s, InfoBean.class);
                int result = infoBean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:        //成功
                        mBaseView.setData(infoBean);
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
        mBaseView.showError("网络错误，请稍后重试");

    }
}
