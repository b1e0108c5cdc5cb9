/*
 * Fetches banner URLs for a view. getBannerUrls shows the loading indicator, Base64-encodes an
 * empty JSON object and passes it, with this object as callback, to the banner model. onResponse
 * and onFailure both hide the indicator. A successful reply is decoded from Base64, checked
 * through the shared Bean result flag and reparsed as BannerUrlsBean for the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BannerUrlsModel;
import com.torvidor.tanchengbox.model.imp.BannerUrlsImp;
import com.torvidor.tanchengbox.presenter.GetBannerUrlsPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BannerUrlsBean;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetBannerUrlsPreImp implements GetBannerUrlsPre,Callback<String> {

    private BaseView mBaseView;
    private BannerUrlsModel mModel;


    public GetBannerUrlsPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new BannerUrlsImp();
    }

    @Override
    public void getBannerUrls(String activity) {
        mBaseView.showLoading();
        Map<String,String> bannerParams = new HashMap<>();
        Gson gson = new Gson();
        // An empty HashMap serializes to {}, so the request parameter is the Base64 of those two
        // characters plus the line break that DEFAULT appends.
        String bannerData = gson.toJson(bannerParams);
        String bannerParamsData = new String(Base64.encode(bannerData.getBytes(),Base64.DEFAULT));
        mModel.getBannerUrlsModel(bannerParamsData,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String returnBody = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(returnBody)){
                // The decoded JSON is parsed twice: first as Bean for the result flag and info,
                // then, on result 1, as BannerUrlsBean.
                String result = new String(Base64.decode(returnBody.getBytes(),Base64.DEFAULT));
                Bean bean = gson.fromJson(result,Bean.class);
                int isTrue = bean.getResult();
                // Result 0 shows the info text and 1 delivers the banner bean. Other values leave
                // the view unchanged.
                switch (isTrue){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        BannerUrlsBean bannerUrlsBean = gson.fromJson(result,BannerUrlsBean.class);
                        if(bannerUrlsBean!=null){
                            mBaseView.setData(bannerUrlsBean);
                        }
                        break;
                }
            }else{
                // An empty or null body reports showReturnError.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Hides the indicator first so the network-error message is not shown under a spinner.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }


}
