/*
 * Requests old-car records through a VehicleFinanceModelImp, with this presenter as the Retrofit
 * callback, and gives the parsed OldCarRecordBean or an error message to the BaseView. Neither
 * method here calls showLoading or hideLoading.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.OldCarRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OldCarRecordBean;

import retrofit2.Callback;
import retrofit2.Response;

public class OldCarRecordPreImp implements OldCarRecordPre, Callback<String>{

    private BaseView mBaseView;
    private VehicleFinanceModel mModel;
    private Gson mGson;

    public OldCarRecordPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new VehicleFinanceModelImp();
        mGson = new Gson();
    }

    @Override
    public void oldCarRecord() {
        mModel.oldCarRecord(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        String data = response.body();
        // TextUtils.isEmpty covers both a null body and an empty string, and both go to
        // showReturnError.
        if(!TextUtils.isEmpty(data)){
            byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
            String s = new String(decode);
            Log.e("oldCarRecord", s);
            OldCarRecordBean bean = mGson.fromJson(s, OldCarRecordBean.class);
            int result = bean.getResult();
            // Only codes 0 and 1 reach the view; the bean from the single parse serves as both
            // status and payload.
            switch (result){
                case 0:
                    mBaseView.showError(bean.getInfo().toString());
                    break;
                case 1:
                    mBaseView.setData(bean);
                    break;
            }
        } else {
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.showError("网络错误，请稍后重试");

    }
}
