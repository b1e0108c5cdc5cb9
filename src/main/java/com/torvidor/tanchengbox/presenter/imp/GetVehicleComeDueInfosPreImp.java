/*
 * Fetches information about vehicles coming due and reports it to a BaseView.
 * getVehicleComeDueInfo asks CarManagerModelImp for the data with this as the callback, sending no
 * parameters and not showing loading. onResponse decodes the Base64 body, checks result through
 * Bean and, on result 1, parses ExpireInfoBean for setData. Result 0 shows the info text and sends
 * setData(null), and onFailure hides loading, shows a network message and also sends
 * setData(null), so the view clears its data on both server and network failure.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.GetVehicleComeDueInfosPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.ExpireInfoBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetVehicleComeDueInfosPreImp implements GetVehicleComeDueInfosPre, Callback<String> {

    private BaseView mBaseView;
    private CarManagerModel mModel;

    public GetVehicleComeDueInfosPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        try {
            String bytesResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(bytesResult)) {
                String str = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("GetVehicleComeDueInfos",str);
                Bean bean = gson.fromJson(str, Bean.class);
                // Only 0 and 1 are handled; other values send no data and no message.
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // This branch sends null but does not hide loading.
                        mBaseView.setData(null);
                        break;
                    case 1: {
                        ExpireInfoBean expireInfoBean = gson.fromJson(str, ExpireInfoBean.class);
                        if (expireInfoBean != null) {
                            mBaseView.setData(expireInfoBean);
                        }else{
                            // Loading is hidden here only when the parse gives null; a non-null
                            // bean goes to setData without it.
                            mBaseView.hideLoading();
                        }
                        break;
                    }
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Decode or parse errors hide loading but send no setData(null), unlike result 0.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        // setData(null) comes after the message, so the view shows the error and then clears its
        // data.
        mBaseView.setData(null);
    }

    @Override
    public void getVehicleComeDueInfo() {
        // No showLoading here; a caller that wants an indicator must show it before calling.
        mModel.getVehicleComeDueInfo(this);
    }
}
