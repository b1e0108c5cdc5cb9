/*
 * Loads customer discount data through RebateManagerModelImp and hands it to a BaseView.
 * getCustomerDiscount passes this presenter as callback; onResponse decodes the Base64 body and
 * parses it twice: first as Bean to read the result code, then, on code 1, as CustomerDiscount.
 * Code 0 and network failure both show an error and call setData(null), so the view always
 * receives a data call on those paths.
 */
package com.torvidor.tanchengbox.presenter.imp.rebate;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RebateManagerModel;
import com.torvidor.tanchengbox.model.imp.RebateManagerModelImp;
import com.torvidor.tanchengbox.presenter.CustomerDiscountPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.myRebate.CustomerDiscount;

import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDiscountPreImp implements CustomerDiscountPre, Callback<String> {
    private BaseView mBaseView;
    private RebateManagerModel mModel;

    public CustomerDiscountPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new RebateManagerModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String info = response.body();
            Gson gson = new Gson();
            // Unlike the oilCard presenters, an empty or null body here calls showReturnError
            // rather than being ignored.
            if (!TextUtils.isEmpty(info)) {
                String carList = new String(Base64.decode(info.getBytes(), Base64.DEFAULT));
                Log.e("carList", carList);
                // Bean is parsed only to read result and info; the same decoded text is parsed
                // again as CustomerDiscount when result is 1.
                Bean bean = gson.fromJson(carList, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // Passing null after the error lets the view clear or reset whatever it
                        // last displayed.
                        mBaseView.setData(null);
                        break;

                    case 1:
                        CustomerDiscount list = gson.fromJson(carList, CustomerDiscount.class);
                        mBaseView.setData(list);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // hideLoading runs again here, but setData(null) does not, so a parse failure leaves
            // the view without a data call.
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
    public void getCustomerDiscount() {
        // showLoading is not called here, while both callbacks still call hideLoading.
        mModel.getCustomerDiscount(this);
    }
}
