/*
 * Fetches the LPN list through CarManagerModelImp and gives it to a BaseView as an OnlyLpnBean.
 * getOnlyLpn optionally shows loading, then passes this object to the model as the Retrofit
 * callback. The reply is Base64 JSON. It is read first as a Bean to branch on its result code and,
 * on success, read again as OnlyLpnBean. onResponse and onFailure hide the loader in every case,
 * whether or not it was shown.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.GetOnlyLpnPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetOnlyLpnPreImp implements GetOnlyLpnPre, Callback<String> {

    private CarManagerModel mModel;
    private BaseView mBaseView;

    public GetOnlyLpnPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String json = response.body();
            Gson gson = new Gson();
            // A null or empty body skips decoding and shows the view's generic return error.
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("onlyLpn",data);

                Bean bean = gson.fromJson(data,Bean.class);
                // Codes other than 0 and 1 fall through with nothing shown.
                switch (bean.getResult()){
                    case 0:
                        // A null info makes toString throw here, so the error is printed in the
                        // catch and never shown.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The same decoded text is parsed again into the typed bean. A null result
                        // is silently dropped.
                        OnlyLpnBean result = gson.fromJson(data, OnlyLpnBean.class);
                        if (result != null) {
                            mBaseView.setData(result);
                        }
                        break;
                }

            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // hideLoading already ran above. Failures here are only printed.
            mBaseView.hideLoading();
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getOnlyLpn(boolean showProgress) {
        // With showProgress false the request runs without a loader. The view still receives
        // hideLoading from onResponse or onFailure.
        if(showProgress){
            mBaseView.showLoading();
        }
        mModel.getOnlyLpn(this);
    }
}
