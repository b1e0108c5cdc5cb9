/*
 * Reports a card's remain value to the server and relays the reply to a BaseView. Either
 * updateStCardRemain overload shows loading, builds a JSON object of stCardNum, remain and a
 * write-exception flag, Base64-encodes it and passes it to SutongCardModelImp with this object as
 * the callback. The reply is Base64-decoded into a Bean. Result 1 goes to setData, result 0 goes
 * to showError followed by setData(null), and an empty body goes to showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.SutongCardModelImp;
import com.torvidor.tanchengbox.presenter.UpdateStCardRemainPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class UpdateStCardRemainPreImp implements UpdateStCardRemainPre,Callback<String>{
    private BaseView mBaseView;
    private SutongCardModelImp mModel;

    public UpdateStCardRemainPreImp(BaseView view){
        this.mBaseView = view;
        mModel = new SutongCardModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String result = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(result)){
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("updateStCardRemain",message);
                Bean bean = gson.fromJson(message,Bean.class);
                switch (bean.getResult()){
                    case 0:
                        // getInfo() is turned into text with toString(), so a null info throws
                        // here and lands in the catch before setData(null) runs.
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void updateStCardRemain(String st, String remain) {
        // Delegates with null, which the three-argument form sends as the flag value "0".
        this.updateStCardRemain(st,remain,null);
    }

    @Override
    public void updateStCardRemain(String st, String remain,String isExistWriteCardException) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("stCardNum",st);
        map.put("remain",remain);
        // The flag is always present in the request: the caller's value when one is given,
        // otherwise "0".
        if(isExistWriteCardException != null){
            map.put("isExistWriteCardException",isExistWriteCardException);
        }else {
            map.put("isExistWriteCardException","0");
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encodeJson = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.updateStCardRemain(encodeJson,this);
    }
}
