/*
 * Sends a new nickname for an lpn value to the server and reports the outcome to a BaseView.
 * updateRemark shows loading, packs lpn and lpnNickName into a JSON object, Base64-encodes it and
 * passes it to the model with this object as the Retrofit callback. onResponse or onFailure then
 * hides loading and hands the view either the decoded InfoBean or a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UpdateRemarkModel;
import com.torvidor.tanchengbox.model.imp.UpdateRemarkModelImp;
import com.torvidor.tanchengbox.presenter.UpdateRemarkPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class UpdateRemarkPresenterImp implements UpdateRemarkPre,Callback<String>{
    private BaseView mBaseView;
    private UpdateRemarkModel mModel;

    public UpdateRemarkPresenterImp(BaseView view){
        mBaseView = view;
        mModel = new UpdateRemarkModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        // Loading is hidden before any parsing, so the spinner clears on every response path,
        // including an empty body or a parse error.
        mBaseView.hideLoading();
        try{
            String result = response.body();
            // Retrofit leaves body() null for non-2xx replies, and isEmpty covers both null and
            // "". In that case the view gets no call beyond hideLoading.
            if(!TextUtils.isEmpty(result)){
                Gson gson = new Gson();
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("updateOilCard",message);
                InfoBean bean = gson.fromJson(message,InfoBean.class);
                // Result 0 forwards the server's info text as an error, and result 1 passes the
                // whole bean on. Any other value leaves the view untouched.
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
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

    @Override
    public void updateRemark(String lpn, String lpnNickName) {
        mBaseView.showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("lpn",lpn);
        map.put("lpnNickName",lpnNickName);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encodeJson = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.updateRemark(encodeJson, this);
    }
}
