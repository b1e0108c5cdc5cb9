/*
 * Loads old-car info: oldCarInfo shows loading and hands this presenter to a
 * VehicleFinanceModelImp as the callback, and onResponse decodes the Base64 body and parses it
 * straight into OldCarInfoBean, which carries both the result code and the payload. One Gson
 * instance, made in the constructor, serves every reply.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleFinanceModel;
import com.torvidor.tanchengbox.model.imp.VehicleFinanceModelImp;
import com.torvidor.tanchengbox.presenter.OldCarInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OldCarInfoBean;

import retrofit2.Callback;
import retrofit2.Response;

public class OldCarInfoPreImp implements OldCarInfoPre, Callback<String>{

    private VehicleFinanceModel mModel;
    private BaseView mBaseView;
    private Gson mGson;

    public OldCarInfoPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new VehicleFinanceModelImp();
        mGson = new Gson();
    }
    @Override
    public void oldCarInfo() {
        mBaseView.showLoading();
        mModel.oldCarInfo(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String data = response.body();
        if(!TextUtils.isEmpty(data)){
            byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
            String s = new String(decode);
            Log.e("oldCarInfo", s);
            OldCarInfoBean bean = mGson.fromJson(s, OldCarInfoBean.class);
            int result = bean.getResult();
            // The bean is parsed only once, so on code 1 the same object that held the result goes
            // to setData; code 0 shows its info text, and other codes make no view call.
            switch (result) {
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
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");

    }
}
