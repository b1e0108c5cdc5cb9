/*
 * Requests payment of an equipment fee through the small treasury loan model.
 * equipFeePayApplyByTreasury shows loading, sends a Base64-encoded JSON object holding the plate
 * field and amount, and registers this object as callback. The reply is Base64-decoded, logged and
 * read as a Bean; result 0 shows its info as an error, result 1 passes the Bean to the view, an
 * empty body calls showReturnError and a network failure shows a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.EquipFeePayApplyByTreasuryPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class EquipFeePayApplyByTreasuryImp implements EquipFeePayApplyByTreasuryPre, Callback<String> {

    private SmallTreasuryLoanModel mModel;
    private BaseView mBaseView;

    public EquipFeePayApplyByTreasuryImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new SmallTreasuryLoanModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String mResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(mResult)) {
                // Bad Base64 or JSON throws into the catch, which hides loading again and prints
                // the trace.
                mResult = new String(Base64.decode(mResult.getBytes(), Base64.DEFAULT));
                // The decoded reply is logged under the tag "addCarInfo" at error level.
                Log.e("addCarInfo", mResult);
                Bean bean = gson.fromJson(mResult, Bean.class);
                int result = bean.getResult();
                // Codes other than 0 and 1 leave the view with loading hidden and no further call.
                switch (result) {
                    case 0:
                        //失败
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        //成功
                        mBaseView.setData(bean);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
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
    public void equipFeePayApplyByTreasury(String lpn, String amount) {
        mBaseView.showLoading();
        // Both values travel as quoted JSON strings, e.g. an amount of "300" stays "300" rather
        // than becoming a number.
        Map<String, String> params = new HashMap<>();
        params.put("lpn", lpn);
        params.put("amount", amount);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        // The model receives the encoded body and this presenter, whose onResponse or onFailure
        // handles the outcome.
        mModel.equipFeePayApplyByTreasury(base64, this);
    }
}
