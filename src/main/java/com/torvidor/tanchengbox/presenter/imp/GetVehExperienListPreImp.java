/*
 * Fetches the list returned by getMyVehExperienceList and passes it to a BaseView.
 * getVehExperienceList asks MedicalCardModelImp for the data with this as the callback; onResponse
 * decodes the Base64 body, checks result through Bean and, on result 1, parses CarTijianCardBean
 * for the view. No loading indicator is shown or hidden on any path. Result 0 shows the server
 * info and also passes that same text to setData, so setData can receive either a String or a
 * CarTijianCardBean and the view must tell them apart by type.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.MedicalCardModel;
import com.torvidor.tanchengbox.model.imp.MedicalCardModelImp;
import com.torvidor.tanchengbox.presenter.GetVehExperienceListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarTijianCardBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetVehExperienListPreImp implements GetVehExperienceListPre, Callback<String> {

    private BaseView mBaseView;
    private MedicalCardModel mModel;

    public GetVehExperienListPreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new MedicalCardModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        try {
            String bytesResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(bytesResult)) {
                String str = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("VehExperienceList",str);
                Bean bean = gson.fromJson(str, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // The info text goes to setData as a plain String, e.g. info "no data"
                        // gives setData("no data"), not a bean.
                        mBaseView.setData(bean.getInfo().toString());
                        break;
                    case 1: {
                        CarTijianCardBean carTijianCardBean = gson.fromJson(str, CarTijianCardBean.class);
                        // A null parse sends nothing, so the view keeps its earlier content.
                        if (carTijianCardBean != null) {
                            mBaseView.setData(carTijianCardBean);
                        }
                        break;
                    }
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Exceptions are only printed; the view gets neither a message nor data.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Only a message is shown; setData is not called on network failure.
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getVehExperienceList() {
        mModel.getMyVehExperienceList(this);
    }
}
