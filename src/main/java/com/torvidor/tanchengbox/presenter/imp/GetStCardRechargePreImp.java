/*
 * Fetches a recharge list for a card number and hands the outcome to a BaseView.
 * getStCardRechargeList puts the number in a one-key JSON map, Base64-encodes it and gives it to
 * SutongCardModelImp, with this object as the Retrofit callback. onResponse decodes the Base64
 * body, reads the shared result field through Bean, and on result 1 parses the same text again as
 * GetStCardRechargeBean. Result 0, a parse exception and onFailure all send setData(null), so the
 * view can clear its list on each of these paths.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SutongCardModel;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.GetStCardRechargeListPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetStCardRechargeBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetStCardRechargePreImp implements GetStCardRechargeListPre, Callback<String> {

    private BaseView mBaseView;
    private SutongCardModel mModel;

    public GetStCardRechargePreImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new SutongCardModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        // Hiding loading before any branch means the indicator closes whichever way parsing goes.
        mBaseView.hideLoading();
        try {
            String bytesResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(bytesResult)) {
                String str = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("json",str);
                // Bean is parsed first only for result and info, so the envelope is checked before
                // the full parse; result values other than 0 or 1 match no case and the view gets
                // nothing more.
                Bean bean = gson.fromJson(str, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        // If info is absent, toString() throws here, which lands in the catch and
                        // still clears the data.
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1: {
                        GetStCardRechargeBean rechargeBean = gson.fromJson(str, GetStCardRechargeBean.class);
                        if (rechargeBean != null) {
                            mBaseView.setData(rechargeBean);
                        }else{
                            mBaseView.setData(null);
                        }
                        break;
                    }
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            mBaseView.setData(null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getStCardRechargeList(String id) {
        Map<String,String> params = new HashMap<>();
        params.put("stCardNum",id);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        // Base64.DEFAULT may add line breaks to the encoded text; the model receives it exactly as
        // produced here.
        String encoderedStr = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        // Passing this routes the reply back to onResponse or onFailure on this same object.
        mModel.getStCardRechargeList(encoderedStr,this);
    }
}
