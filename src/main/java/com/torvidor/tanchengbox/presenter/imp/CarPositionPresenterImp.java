/*
 * Queries the positions of vehicles by plate numbers and delivers them to the view. getCarPosition
 * sends lpns as Base64-encoded JSON through the car manager model's carPosition call, with this
 * presenter as the callback. onResponse decodes the reply and reads the result code through a
 * Bean. On result 1 it parses the same text into CarInfo1 for setData. Result 0 shows the server
 * info and then calls setData(null), and an empty body calls showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.CarPositionPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarInfo1;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 *  查询车辆定位P层
 */
public class CarPositionPresenterImp implements CarPositionPresenter,Callback<String> {

    private CarManagerModel mModel;
    private BaseView mBaseView;

    public CarPositionPresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void getCarPosition(String lpns) {
        mBaseView.showLoading();//加载

        HashMap<String,String> params = new HashMap<>();
        // lpns is sent as a single string; this method does not split or join plate numbers.
        params.put("lpns",lpns);
        Gson gson = new Gson();
        String s = gson.toJson(params);
        // This logs the plain JSON before encoding, so the request content appears in the log
        // under tag "s".
        Log.e("s",s);
        String base64Params = new String(Base64.encode(s.getBytes(), 0));

        mModel.carPosition(base64Params,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(o)){
                String newString = new String(Base64.decode(o.getBytes(),0));
                Log.e("carPosition",newString);
                Bean bean = gson.fromJson(newString, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // Unlike onFailure below, result 0 also calls setData(null) after the
                        // error.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        CarInfo1 carInfo1 = gson.fromJson(newString, CarInfo1.class);
                        mBaseView.setData(carInfo1);
                        break;

                    // Codes other than 0 and 1 fall here and leave the view with loading hidden
                    // only.
                    default:
                        //数据异常
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            // Decoding and parsing errors end here. They are only printed after loading is hidden
            // again.
            e.printStackTrace();
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载中
        mBaseView.showError("网络异常，请稍后重试");
    }


}
