/*
 * Loads the details of one vehicle by plate number and hands them to the view. getCarList sends
 * the lpn value as Base64-encoded JSON through the car manager model's carInfo call, with this
 * presenter as the callback. onResponse decodes the reply and reads the result code through a
 * Bean. On result 1 it parses the same text again as CarDetail for setData. Result 0 shows the
 * server info, and an empty body calls showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.CarInfoPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarDetail;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view is fixed at construction, so every reply from this presenter updates that same view.
 */
public class CarInfoPresenterImp implements CarInfoPresenter,Callback<String> {

    private CarManagerModel mModel;
    private BaseView mBaseView;

    public CarInfoPresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void getCarList(String lpn) {
        mBaseView.showLoading();//加载

        HashMap<String,String> map  = new HashMap<>();
        // Example: "X1" gives {"lpn":"X1"} before Base64 encoding.
        map.put("lpn",lpn);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String base64Params = new String(Base64.encode(params.getBytes(),0));

        mModel.carInfo(base64Params,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(o)){
                String newString = new String(Base64.decode(o.getBytes(),0));
                Log.e("carInfo",newString);
                Bean bean = gson.fromJson(newString, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The decoded text is parsed a second time here. The earlier Bean parse
                        // only chose the branch.
                        CarDetail carDetail = gson.fromJson(newString, CarDetail.class);
                        // If Gson yields null, setData is skipped and the view gets nothing
                        // further.
                        if (carDetail != null) {
                            mBaseView.setData(carDetail);
                        }
                        break;

                    default:
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            // Decoding and parsing errors end here, as does a null info on result 0. Loading is
            // hidden again and no error is shown.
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
