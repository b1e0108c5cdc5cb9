/*
 * Asks the loan model to verify one order by its number and reports the result to a view.
 * verifyLoanOrder wraps the number in a one-key JSON object, Base64-encodes it and passes it to
 * the model with this object as callback. onResponse reads the decoded reply twice: first as the
 * generic Bean to check result and info, then, on success, as VerifyLoanOrderBean for the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.VerifyLoanOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.VerifyLoanOrderBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class VerifyLoanOrderPresenterImp implements VerifyLoanOrderPre, Callback<String> {
    private BaseView mBaseView;
    private SmallTreasuryLoanModel mModel;

    public VerifyLoanOrderPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void verifyLoanOrder(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        // The order number is sent under the key order_no; for example "A1" becomes
        // {"order_no":"A1"} before encoding.
        map.put("order_no", orderNo);
        String obj = new Gson().toJson(map);
        obj = new String(Base64.encode(obj.getBytes(), Base64.DEFAULT));
        mModel.verifyLoanOrderById(obj, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String object = response.body();
            Gson gson = new Gson();
            // A null or empty body is reported through showReturnError rather than showError.
            if (!TextUtils.isEmpty(object)) {
                String text = new String(Base64.decode(object.getBytes(), Base64.DEFAULT));
                Log.e("addCarInfo", text);
                // The generic Bean is parsed first, so the result code can be checked before the
                // reply is mapped to the specific type.
                Bean bean = gson.fromJson(text, Bean.class);

                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The same decoded text is parsed again into the specific type; by default
                        // Gson ignores JSON fields a class does not declare.
                        VerifyLoanOrderBean verifyLoanOrderBean = gson.fromJson(text, VerifyLoanOrderBean.class);
                        mBaseView.setData(verifyLoanOrderBean);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // An exception while decoding or parsing only hides the loading indicator and logs the
            // trace; the view gets no error message.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
