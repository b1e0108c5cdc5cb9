/*
 * Submits payment of rebate fees by transfer and reports the result to the view.
 * comTransferPayRebateFee packs the amount, rebate ids, serial number and tr_acdt into a JSON map.
 * It Base64-encodes the map and passes it to RebateManagerModel, with this object as the Retrofit
 * callback. On failure this presenter also calls setData(null), so the view's setData must accept
 * null as the failure signal and a String as success.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RebateManagerModel;
import com.torvidor.tanchengbox.model.imp.RebateManagerModelImp;
import com.torvidor.tanchengbox.presenter.ComTransferPayRebateFeePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class ComTransferPayRebateFeePreImpl implements ComTransferPayRebateFeePre,Callback<String> {
    private BaseView mBaseView;
    private RebateManagerModel mModel;
    public ComTransferPayRebateFeePreImpl(BaseView baseView){
        mBaseView=baseView;
        mModel=new RebateManagerModelImp();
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
                Log.e("carList",decodeData);
                Bean bean = gson.fromJson(decodeData, Bean.class);

                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        // After the error message, setData(null) is sent so the view gets a data
                        // callback on both the failure and the success path.
                        mBaseView.setData(null);
                        break;

                    case 1:
                        // On success the payload is the info field as text, not a parsed bean. A
                        // null info throws here and falls to the catch.
                        String info = bean.getInfo().toString();
                        mBaseView.setData(info);
                        break;

                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBaseView.hideLoading();

        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
        // A network failure mirrors the result-0 path: an error message followed by setData(null).
        mBaseView.setData(null);
    }

    @Override
    public void comTransferPayRebateFee(double pay_money, String rebate_ids, String serial_no, String tr_acdt) {
        HashMap<String,Object> map = new HashMap<>();
        // pay_money is a double, so Gson writes it as a number such as 12.5, while the other three
        // values are JSON strings.
        map.put("pay_money", pay_money);
        map.put("rebate_ids", rebate_ids);
        map.put("serial_no",serial_no);
        map.put("tr_acdt", tr_acdt);
        Gson gson=new Gson();
        String json = gson.toJson(map);
        String body=new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.comTransferPayRebateFee(body, this);
    }
}
