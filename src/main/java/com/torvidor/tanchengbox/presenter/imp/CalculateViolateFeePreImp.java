/*
 * Asks the server to calculate fees for violations and delivers the result to the view.
 * calculateViolateFee sends the given id string under key violateIds as Base64-encoded JSON. It
 * goes through the break-rules model with this presenter as the callback. onResponse decodes the
 * reply and parses it twice: first as a Bean to read the result code, then, only on result 1, as a
 * CalculateViolateFeeBean that goes to setData. Result 0 shows the server info, and an empty body
 * calls showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.CalculateViolateFeePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CalculateViolateFeeBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 计算违章费用p层
 */
public class CalculateViolateFeePreImp implements CalculateViolateFeePre,Callback<String> {

    private BreakRulesModel mModel;
    private BaseView mBaseView;

    public CalculateViolateFeePreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void calculateViolateFee(String violateId) {
        mBaseView.showLoading();//加载中

        Map<String,String> map = new HashMap<>();
        // The argument is sent unchanged under the plural key violateIds; this method does not
        // split or join ids.
        map.put("violateIds",violateId);
        Gson gson = new Gson();
        String params = gson.toJson(map);
        String base64Param = new String(Base64.encode(params.getBytes(), 0));

        mModel.calculateViolateFee(base64Param,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();//隐藏加载中
        try {
            String o = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(o)){
                String newString = new String(Base64.decode(o.getBytes(),0));
                Log.e("calculateViolateFee",newString);
                // This first parse only decides the branch. The same decoded text is parsed again
                // into the fee type on result 1.
                Bean bean = gson.fromJson(newString, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        CalculateViolateFeeBean calculateViolateFeeBean = gson.fromJson(newString, CalculateViolateFeeBean.class);
                        // The null check keeps setData from being called with null when Gson
                        // yields no object.
                        if (calculateViolateFeeBean != null) {
                            mBaseView.setData(calculateViolateFeeBean);
                        }
                        break;
                    default:
                        break;
                }
            }else {
                //数据错误
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            // Decoding and parsing errors end here, as does a null info on result 0. They are only
            // printed, and no error reaches the view.
            e.printStackTrace();
            mBaseView.hideLoading();//隐藏加载中
        }

    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();//隐藏加载中
        mBaseView.showError("网络异常，请稍后重试");
    }
}
