/*
 * Sets a repair record, chosen by id, as finished or not on the server, and reports back to a
 * BaseView. updateSubmitRepairInfo shows loading, serializes id and whetherFinish to JSON,
 * Base64-encodes it and passes it to the model with this object as the Retrofit callback. The
 * callbacks hide loading, then decode the reply into a Bean. Result 1 goes to setData, result 0 to
 * showError, and an empty body to showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UpdateSubmitRepairInfoModel;
import com.torvidor.tanchengbox.model.imp.UpdateSubmitRepairInfoModelImp;
import com.torvidor.tanchengbox.presenter.UpdateSubmitRepairInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class UpdateSubmitRepairInfoPreImp implements UpdateSubmitRepairInfoPre,Callback<String>{
    private UpdateSubmitRepairInfoModel mModel;
    private BaseView mBaseView;

    public UpdateSubmitRepairInfoPreImp(BaseView view){
        this.mBaseView = view;
        mModel = new UpdateSubmitRepairInfoModelImp();
    }
    @Override
    public void updateSubmitRepairInfo(int id, boolean whetherFinish) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        // Gson writes id as a JSON number and whetherFinish as true or false, for example
        // {"id":7,"whetherFinish":true}, with keys in whatever order the HashMap yields.
        map.put("whetherFinish",whetherFinish);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encodeJson = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.updateSubmitRepairInfo(encodeJson,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String result = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(result)){
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("updateSubmitRepairInfo",message);
                Bean bean = gson.fromJson(message,Bean.class);
                switch (bean.getResult()){
                    case 0:
                        // String.valueOf turns a null info into the text "null" instead of
                        // throwing.
                        mBaseView.showError(String.valueOf(bean.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }
}
