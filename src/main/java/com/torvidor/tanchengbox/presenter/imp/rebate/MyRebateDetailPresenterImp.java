/*
 * Loads one rebate detail by its id through RebateManagerModelImp and hands it to a BaseView.
 * getRebateDetail builds a one-key JSON object, Base64-encodes it and passes it with this
 * presenter as callback to rebateDetail. onResponse decodes the body, parses it once as Bean to
 * read the result code and again as RebateDetail on code 1; code 0 shows info and calls
 * setData(null). onFailure also ends with setData(null), and an empty body calls showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp.rebate;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RebateManagerModel;
import com.torvidor.tanchengbox.model.imp.RebateManagerModelImp;
import com.torvidor.tanchengbox.presenter.imp.MyRebateDetailPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.myRebate.RebateDetail;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class MyRebateDetailPresenterImp implements MyRebateDetailPresenter, Callback<String> {
    private BaseView mBaseView;
    private RebateManagerModel mModel;

    public MyRebateDetailPresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new RebateManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String info = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(info)) {
                String carList = new String(Base64.decode(info.getBytes(), Base64.DEFAULT));
                Log.e("carList", carList);
                // The first parse reads only result and info; the full RebateDetail is parsed from
                // the same text only on success.
                Bean bean = gson.fromJson(carList, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // A null result tells the view there is no detail to show after the error.
                        mBaseView.setData(null);
                        break;

                    case 1:
                        RebateDetail list = gson.fromJson(carList, RebateDetail.class);
                        mBaseView.setData(list);
                        break;
                }
            } else {
                // An empty or null body is reported through showReturnError instead of showError.
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Failures here are printed and hide loading again, but the view gets no setData call.
            e.printStackTrace();
            mBaseView.hideLoading();
        }
    }


    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        mBaseView.setData(null);
    }

    @Override
    public void getRebateDetail(int id) {
        // The int is boxed to Integer and Gson writes it as a JSON number, e.g. id 42 gives
        // {"id":42}.
        Map map = new HashMap<>();
        map.put("id", id);
        String json = new Gson().toJson(map);
        // Android's DEFAULT Base64 flags add a trailing newline to the encoded sign.
        String sign = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        // No showLoading precedes this call, though the callbacks hide loading when the reply
        // arrives.
        mModel.rebateDetail(sign, this);
    }
}
