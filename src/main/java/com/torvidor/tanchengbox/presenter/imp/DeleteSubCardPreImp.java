/*
 * Deletes a secondary card by its card number. deleteSubCard shows loading, sends
 * {"secondaryCardNo":…} as Base64 text through the model and uses this object as callback.
 * onResponse hides loading, decodes and logs the reply, reads it as an InfoBean, and shows its
 * info as an error on result 0 or passes a fixed success text to the view on result 1; an empty
 * body calls showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.DeleteSubCardModel;
import com.torvidor.tanchengbox.model.imp.DeleteSubCardModelImp;
import com.torvidor.tanchengbox.presenter.DeleteSubCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class DeleteSubCardPreImp implements DeleteSubCardPre ,Callback<String>{
    private DeleteSubCardModel mModel;
    private BaseView mBaseView;

    public DeleteSubCardPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new DeleteSubCardModelImp();
    }

    @Override
    public void deleteSubCard(String secondaryCardNo) {
        mBaseView.showLoading();
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("secondaryCardNo",secondaryCardNo);
        Gson gson = new Gson();
        String json = gson.toJson(mParams);
        // The DEFAULT flag wraps the Base64 output every 76 characters and adds a closing newline.
        byte[] base64String = Base64.encode(json.getBytes(), Base64.DEFAULT);
        String base64 = new String(base64String);
        mModel.deleteSubCard(base64,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        String mResult;
        try {
            mResult = response.body();
            if (!TextUtils.isEmpty(mResult)){
                // Decoding undoes the Base64 layer over the JSON reply; bad input throws into the
                // catch, which only prints the trace.
                mResult = new String(Base64.decode(mResult.getBytes(),Base64.DEFAULT));
                Log.e("deleteSubCard",mResult);
                Gson gson = new Gson();
                InfoBean infoBean = gson.fromJson(mResult, InfoBean.class);
                int result = infoBean.getResult();
                // Only results 0 and 1 reach the view; any other code leaves it with loading
                // hidden and nothing else.
                switch (result){
                    case 0:
                        //失败
                        mBaseView.showError(infoBean.getInfo());
                        break;
                    case 1:
                        //成功
                        mBaseView.setData("副卡删除成功");
                        break;
                }
            }else {
                mBaseView.showReturnError();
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
