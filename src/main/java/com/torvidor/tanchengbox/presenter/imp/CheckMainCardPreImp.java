/*
 * Checks, before a charge, whether the card passed in can cover a payment, and reports the answer
 * to the view. checkMainCard shows loading and builds a JSON map of the card number and both
 * amounts. It Base64-encodes the map and passes it to SubCardChargeModel, with this object as the
 * Retrofit callback. onResponse decodes the reply and, on result 1, parses it as
 * RemainIfEnoughInfo for setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SubCardChargeModel;
import com.torvidor.tanchengbox.model.imp.SubCardChargeModelImp;
import com.torvidor.tanchengbox.presenter.CheckMainCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.RemainIfEnoughInfo;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class CheckMainCardPreImp implements CheckMainCardPre,Callback<String> {
    private BaseView mBaseView;
    private SubCardChargeModel mModel;
    public CheckMainCardPreImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new SubCardChargeModelImp();
    }
    @Override
    public void checkMainCard(String mainCardNum, double payAmount, double arrivalAmount) {
        mBaseView.showLoading();
        // The map is typed Object so the doubles serialize as JSON numbers. Gson writes a whole
        // double such as 50 as 50.0.
        HashMap<String,Object> map = new HashMap<>();
        map.put("subCardNum", mainCardNum);
        map.put("payAmount", payAmount);
        map.put("arrivalAmount", arrivalAmount);
        Gson gson = new Gson();
        String json = gson.toJson(map);

        String body = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.checkMainCard(body,this);
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String content = response.body();
            // When the body is empty or null, no error callback is made, so the view only sees the
            // loading indicator hidden.
            if (!TextUtils.isEmpty(content)) {
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String decodeData = new String(decode);
                Log.e("check_main_card_result", decodeData);
                Gson gson = new Gson();
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        // String.valueOf turns a null info into the text "null" instead of
                        // throwing, so code 0 always reaches showError.
                        mBaseView.showError(String.valueOf(bean.getInfo()));
                        break;
                    case 1:
                        RemainIfEnoughInfo info = gson.fromJson(decodeData, RemainIfEnoughInfo.class);
                        mBaseView.setData(info);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
