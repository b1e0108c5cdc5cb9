/*
 * Binds a fuel card for a customer and reports the outcome to the view. bindOilCard packs the
 * customer name, card number and customer code into JSON, Base64-encodes it and hands it to the
 * model with this presenter as the callback. onResponse decodes the reply and parses it into a
 * Bean. It shows the server info on result 0 and a fixed success message on result 1, and it calls
 * showReturnError when the body is empty.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BindOilCardModel;
import com.torvidor.tanchengbox.model.imp.BindOilCardModelImp;
import com.torvidor.tanchengbox.presenter.BindOilCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 绑定油卡p层
 */
public class BindOilCardPreImp implements BindOilCardPre,Callback<String> {

    private BindOilCardModel mModel;
    private BaseView mBaseView;
    /**
     * This single Gson instance serves both for encoding requests and for decoding replies.
     */
    private Gson gson;

    public BindOilCardPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new BindOilCardModelImp();
        gson = new Gson();
    }

    @Override
    public void bindOilCard(String customer_name, String oilCardNum, String customer_code) {
        mBaseView.showLoading();//加载中

        Map<String,String> map = new HashMap<>();
        map.put("customer_name",customer_name);
        map.put("oilCardNum",oilCardNum);
        map.put("customer_code",customer_code);
        String params = gson.toJson(map);
        String base64Params = new String(Base64.encode(params.getBytes(), 0));
        mModel.bindOilCard(base64Params,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        String o = response.body();
        // TextUtils.isEmpty treats null and "" alike, so both go to showReturnError.
        if(!TextUtils.isEmpty(o)) {
            String s = new String(Base64.decode(o.getBytes(),0));
            Log.e("bindOilCard",s);

            Bean bean = gson.fromJson(s, Bean.class);
            // There is no default branch, so codes other than 0 and 1 leave the view with loading
            // hidden and nothing else.
            switch (bean.getResult()) {
                case 0:
                    mBaseView.showError(String.valueOf(bean.getInfo()));
                    break;
                case 1:
                    // On success the view receives a fixed string, not the parsed bean.
                    mBaseView.setData("绑定成功");
                    break;
            }
        }else {
            mBaseView.showReturnError();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
