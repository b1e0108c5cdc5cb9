/*
 * Loads one page of oil-card information through the same getAllMainCard request on the oil-card
 * model, with the company name left empty. The request is a Base64-encoded JSON map handed to
 * OilCardModelImp with this object as callback. showLoading runs before sending, and both
 * onResponse and onFailure hide it again. A successful reply is reparsed as GetAllMainOilCardBean
 * and handed to the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.GetAllOilCardInfoPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetAllOilCardInfoPresenterImp implements GetAllOilCardInfoPresenter,Callback<String> {

    private BaseView mBaseView;
    /**
     * Held as the concrete OilCardModelImp type. Only getAllMainCard is called on it.
     */
    private OilCardModelImp mModel;

    public GetAllOilCardInfoPresenterImp(BaseView mBaseView){
        this.mBaseView = mBaseView;
        mModel = new OilCardModelImp();
    }

    @Override
    public void getAllOilCardInfo(int page) {
        mBaseView.showLoading();
        Map<String,String> paramsPage = new HashMap<>();
        paramsPage.put("page",page+"");
        // companyName is always the empty string here, so only the page changes between calls.
        paramsPage.put("companyName","");

        Gson gson = new Gson();
        String pageStr = gson.toJson(paramsPage);
        // For example, page 1 gives a map of page "1" and companyName "", which is encoded with
        // DEFAULT flags and so gains a trailing line break.
        String allCardInfoData = new String(Base64.encode(pageStr.getBytes(),Base64.DEFAULT));
        mModel.getAllMainCard(allCardInfoData,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String returnBody = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(returnBody)){
                String result = new String(Base64.decode(returnBody.getBytes(),Base64.DEFAULT));
                Log.e("allCardInfo",result);
                Bean bean = gson.fromJson(result,Bean.class);
                int isTrue = bean.getResult();
                // The "tag" log lines record which branch ran. Result 0 shows the info text and 1
                // parses the list. Other values leave the view untouched.
                switch (isTrue){
                    case 0:
                        Log.e("tag","error");
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        Log.e("tag","success");
                        GetAllMainOilCardBean getAllMainOilCardBean = gson.fromJson(result,GetAllMainOilCardBean.class);
                        if(getAllMainOilCardBean!=null){
                            mBaseView.setData(getAllMainOilCardBean);
                        }
                        break;
                }
            }else{
                // An empty or null body goes to showReturnError; the indicator was already hidden
                // at the top.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // This hideLoading pairs with the showLoading in getAllOilCardInfo, so the indicator does
        // not stay up after a transport failure.
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
