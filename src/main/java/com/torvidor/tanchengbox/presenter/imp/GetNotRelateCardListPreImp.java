/*
 * Fetches the not-related card list through CarManagerModelImp and passes it to a BaseView as a
 * GetNotRelateCardBean. getNotRelateCardList shows loading and hands this object to the model as
 * the Retrofit callback. The reply then arrives in onResponse or onFailure, and both hide the
 * loader. The decoded JSON is first read as a generic Bean so the result code can choose between
 * the server's message and a second, typed parse of the same text.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.model.imp.CarManagerModelImp;
import com.torvidor.tanchengbox.presenter.GetNotRelateCardListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetNotRelateCardBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetNotRelateCardListPreImp implements GetNotRelateCardListPre, Callback<String> {

    private CarManagerModel mModel;
    private BaseView mBaseView;

    public GetNotRelateCardListPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new CarManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {

        mBaseView.hideLoading();
        try {
            String json = response.body();
            Gson gson = new Gson();
            // TextUtils.isEmpty treats both null and "" as empty. Either one skips decoding and
            // reports the view's return error.
            if (!TextUtils.isEmpty(json)) {
                String data = new String(Base64.decode(json.getBytes(), 0));
                Log.e("getNotRelateCard",data);

                Bean bean = gson.fromJson(data,Bean.class);
                // Only 0 and 1 are handled. Any other code ends with the loader hidden and nothing
                // shown.
                switch (bean.getResult()){
                    case 0:
                        // getInfo is stringified directly, so a null info throws here and goes to
                        // the catch instead of showing a message.
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        GetNotRelateCardBean result = gson.fromJson(data, GetNotRelateCardBean.class);
                        // A null parse result is dropped without telling the view.
                        if (result != null) {
                            mBaseView.setData(result);
                        }
                }

            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Repeats the hide from the top of the method. Any decode or Gson failure is only
            // printed, and the view gets no error.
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
    public void getNotRelateCardList() {
        mBaseView.showLoading();
        mModel.getNotRelateCardList(this);
    }
}
