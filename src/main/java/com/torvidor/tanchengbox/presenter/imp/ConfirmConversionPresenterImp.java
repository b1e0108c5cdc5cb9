/*
 * Confirms an exchange of points in the points mall and reports the server's reply to the view.
 * confirmConversionPre shows loading, maps its four arguments into a JSON object and
 * Base64-encodes it. It passes the result to PointsMallModel, with this presenter as the Retrofit
 * callback. onResponse decodes the reply and reads the result code from a Bean. It then sends
 * either the info text as an error or the whole Bean as data.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PointsMallModel;
import com.torvidor.tanchengbox.model.imp.PointsMallModelImp;
import com.torvidor.tanchengbox.presenter.ConfirmConversionPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmConversionPresenterImp implements ConfirmConversionPre,Callback<String> {
    private BaseView mBaseView;
    private PointsMallModel mModel ;
    public ConfirmConversionPresenterImp(BaseView baseView){
        mBaseView=baseView;
        mModel=new PointsMallModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String content = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(content)) {
                byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
                String decodeData = new String(decode);
                Bean bean = gson.fromJson(decodeData, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The generic Bean itself is the success payload, since no more specific
                        // bean is parsed for this request.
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
    public void confirmConversionPre(String account_id, String score, String amount, String activity_code) {
        mBaseView.showLoading();
        HashMap<String,String> map = new HashMap<>();
        // The JSON keys differ from the parameter names: account_id goes out as card_No and
        // activity_code as cardtype, so the server sees only these key names.
        map.put("card_No", account_id);
        map.put("score", score);
        map.put("amount", amount);
        map.put("cardtype", activity_code);
        Gson gson=new Gson();
        String json = gson.toJson(map);
        // The plain JSON is logged before encoding, so the log shows the request as the server
        // sees it after Base64 decoding.
        Log.e("confirmConversionPre",json+"");
        String body=new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.confirmConversion(body,this);
    }


}
