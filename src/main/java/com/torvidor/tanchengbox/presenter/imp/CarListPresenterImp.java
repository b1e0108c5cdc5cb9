/*
 * Fetches the vehicle list filtered by a status value and passes it to the view. getCarList sends
 * the status as Base64-encoded JSON through the car manager model's carList call, with this
 * presenter as the callback. onResponse decodes the reply and branches on the result code read
 * through a Bean. On result 1 it parses the same text as CarInfo for setData. On result 0 and on
 * network failure, the view gets the error message followed by setData(null).
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarInfo;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 *  车辆列表P层
 */
public class CarListPresenterImp implements CarListPresenter,Callback<String> {

    private CarManagerModel mModel;
    private BaseView mBaseView;

    public CarListPresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void getCarList(String status, boolean isFirst) {
        HashMap<String,String> map = new HashMap<>();
        map.put("status",status);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String base64Params = new String(Base64.encode(params.getBytes(),0));

        mModel.carList(base64Params,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(o)){
                String newString = new String(Base64.decode(o.getBytes(),0));
                Log.e("carList",newString);
                Bean bean = gson.fromJson(newString, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // setData(null) follows the error, so the view's data handler also runs on
                        // a server-side failure and has to accept null.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        CarInfo carInfo = gson.fromJson(newString, CarInfo.class);
                        // There is no null check here, so setData receives null if Gson yields no
                        // object.
                        mBaseView.setData(carInfo);
                        break;

                    default:
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            e.printStackTrace();
            // Decoding and parsing errors end here and only hide loading again. Unlike the result
            // 0 path, no error and no setData(null) reach the view.
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载中
        mBaseView.showError("网络异常，请稍后重试");
        // This mirrors result 0, so a network failure also ends with a null data call.
        mBaseView.setData(null);
    }
}
