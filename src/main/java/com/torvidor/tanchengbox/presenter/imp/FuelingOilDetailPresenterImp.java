/*
 * Queries fueling records keyed by lpn, oilCardNumber, a start and end time, a start index and a
 * size, and hands them to the view. fuelingOilDetail packs its six String arguments into a JSON
 * object, Base64-encodes it and passes it with this object as the Retrofit callback to a
 * FuelingOilDetailModelImp. This path never calls showLoading. In the callbacks, hideLoading is
 * called only on the exception path of onResponse. For result 0 and for network failure, the view
 * receives an empty String through setData as well as the error message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.FuelingOilDetailModel;
import com.torvidor.tanchengbox.model.imp.FuelingOilDetailModelImp;
import com.torvidor.tanchengbox.presenter.FuelingOilDetailPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.FuelingOilDetailBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class FuelingOilDetailPresenterImp implements FuelingOilDetailPresenter,Callback<String> {

    private BaseView mBaseView;
    private FuelingOilDetailModel mModel;

    public FuelingOilDetailPresenterImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new FuelingOilDetailModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String body = response.body();
            Gson gson = new Gson();
            if(TextUtils.isEmpty(body)){
                mBaseView.showReturnError();
            }else {
                String base64 = new String(Base64.decode(body.getBytes(),Base64.DEFAULT));
                Log.e("oilDetailResult",base64);
                Bean bean = gson.fromJson(base64, Bean.class);
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // The empty String sent after the error means the view gets a payload on
                        // failure too. The view must tell that payload apart from a
                        // FuelingOilDetailBean by its type.
                        mBaseView.setData("");
                        break;
                    case 1:
                        FuelingOilDetailBean fuelingOilDetailBean = gson.fromJson(base64, FuelingOilDetailBean.class);
                        // A null second parse leads to no view call at all.
                        if(fuelingOilDetailBean != null){
                            mBaseView.setData(fuelingOilDetailBean);
                        }
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // The same empty String payload used for result 0 is sent before the network message.
        mBaseView.setData("");
        mBaseView.showError("网络异常，请稍后重试");
    }


    @Override
    public void fuelingOilDetail(String lpn, String oilCardNumber, String startTime, String endTime, String startIndex, String size) {
        // The raw Map keeps every argument as a String. Gson therefore writes startIndex and size
        // quoted, for example "0" and "10", not as numbers.
        Map map = new HashMap();
        map.put("lpn",lpn);
        map.put("oilCardNumber",oilCardNumber);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("startIndex",startIndex);
        map.put("size",size);
        String json = new Gson().toJson(map);
        String base64 = new String(Base64.encode(json.getBytes(),Base64.DEFAULT));
        mModel.fuelingOilDetail(base64,this);
    }
}
