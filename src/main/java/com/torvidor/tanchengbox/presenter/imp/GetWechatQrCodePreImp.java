/*
 * Requests a payment QR code. getWechatQrCode packs amount, order id and order type into a JSON
 * map, Base64-encodes it and hands it to the model, with this object as the Retrofit callback.
 * Loading is shown before the request and hidden first in both callbacks. onResponse decodes the
 * body back to JSON, reads a Bean, and calls showError for result 0 or setData for result 1;
 * onFailure shows a network error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetWechatQrCodeModel;
import com.torvidor.tanchengbox.model.imp.GetWechatQrCodeModelImp;
import com.torvidor.tanchengbox.presenter.GetWechatQrCodePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class GetWechatQrCodePreImp implements GetWechatQrCodePre,Callback<String>{
    private GetWechatQrCodeModel mModel;
    private  BaseView mBaseView;
    public GetWechatQrCodePreImp(BaseView baseView){
        mBaseView = baseView;
        mModel=new GetWechatQrCodeModelImp();
    }
    @Override
    public void getWechatQrCode(String amount, String orderId, String orderType) {
        mBaseView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("transactionSeq", orderId);
        map.put("parameter", orderType   );
        String gson = new Gson().toJson(map);
        // Base64.DEFAULT wraps its output into 76-character lines and appends a trailing newline,
        // so the request string carries those line breaks.
        String params = new String(Base64.encode(gson.getBytes(), Base64.DEFAULT));
        mModel.getWechatQrCode(params, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();

        try {
            String str = response.body();
            // An empty or null body gets no view call besides hideLoading. A result other than 0
            // or 1 is also ignored, and any decoding or parse exception is only printed.
            if (!TextUtils.isEmpty(str)) {
                byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                Log.e("qrCode",s);
                Bean bean = new Gson().fromJson(s, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError("获取二维码失败，请退出重试");
                        break;
                    case 1:        //成功
                        mBaseView.setData(bean);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
