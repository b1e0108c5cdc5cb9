/*
 * Fetches alarm settings for a view. getAlarmSet shows the loading indicator and hands this object
 * to the settings model as the Retrofit callback, so the model's request answers through
 * onResponse or onFailure. onResponse treats the body as Base64 text and decodes it to JSON. It
 * reads the common result flag through Bean and, only on success, parses the same JSON again into
 * GetAlarmSetBean for the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SettingModel;
import com.torvidor.tanchengbox.model.imp.SettingModelImp;
import com.torvidor.tanchengbox.presenter.GetAlarmSettingPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetAlarmSetBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetAlarmSetPresenterImp implements GetAlarmSettingPresenter,Callback<String>{

    private BaseView mBaseView;
    private SettingModel mModel;

    /**
     * Builds its own SettingModelImp for each presenter. The view must be non-null, because every
     * callback path calls into it.
     */
    public GetAlarmSetPresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new SettingModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String returnBody = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(returnBody)){
                // Decoding uses Base64.DEFAULT and the platform default charset. Malformed Base64
                // throws IllegalArgumentException, which lands in the catch below.
                String result = new String(Base64.decode(returnBody.getBytes(),Base64.DEFAULT));
                Log.e("getAlarmSet",result);
                Bean bean = gson.fromJson(result,Bean.class);
                int isTrue = bean.getResult();
                // Result 0 shows the server's info text and 1 reparses the full payload. Any other
                // value leaves the view with neither data nor an error.
                switch (isTrue){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        GetAlarmSetBean getAlarmSetBean = gson.fromJson(result,GetAlarmSetBean.class);
                        if(getAlarmSetBean!=null){
                            mBaseView.setData(getAlarmSetBean);
                        }
                        break;
                }
            }else{
                // An empty or null body skips decoding and reports through showReturnError
                // instead.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A transport failure clears the loading indicator and then shows a fixed network-error
        // message.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }


    @Override
    public void getAlarmSet() {
        mBaseView.showLoading();
        mModel.getAlarmSet(this);
    }
}
