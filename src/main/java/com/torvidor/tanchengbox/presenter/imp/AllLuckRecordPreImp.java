/*
 * Requests one page of records. getAllLuckRecord shows the loading indicator, puts the page number
 * and the change flag in a map, serializes and Base64-encodes it, and passes it to the model's
 * getAllRecord with this object as the callback. The reply is decoded into LuckRecordBean and
 * dispatched on its result code. Both callback methods hide the indicator first.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AllLuckRecordModel;
import com.torvidor.tanchengbox.model.imp.AllLuckRecordModelImp;
import com.torvidor.tanchengbox.presenter.AllLuckRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LuckRecordBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AllLuckRecordPreImp implements AllLuckRecordPre, Callback<String> {

    private BaseView mBaseView;
    private AllLuckRecordModel mModel;

    public AllLuckRecordPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new AllLuckRecordModelImp();
    }

    @Override
    public void getAllLuckRecord(int pageNum, int change) {
        mBaseView.showLoading();
        // The map holds Integer values, so Gson writes JSON numbers rather than strings. For
        // example, pageNum 2 and change 1 become {"pageNum":2,"andOrReduce":1}, with key order set
        // by the HashMap. The change argument travels under the key andOrReduce.
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("andOrReduce", change);
        Gson gson = new Gson();
        String josn = gson.toJson(map);
        String encode = new String(Base64.encode(josn.getBytes(), Base64.DEFAULT));
        mModel.getAllRecord(encode, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();

        try {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
                String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("luckRecord", decode);
                Gson gson = new Gson();
                LuckRecordBean recordBean = gson.fromJson(decode, LuckRecordBean.class);
                // A result of 1 hands the record bean to the view, and 0 shows a fixed failure
                // message. Other values show nothing.
                switch (recordBean.getResult()) {
                    case 1:
                        mBaseView.setData(recordBean);
                        break;
                    case 0:
                        mBaseView.showError("获取积分记录失败");
                        break;
                }
            }

        } catch (Exception e) {
            // Decode and parse errors are only printed. The indicator is already hidden, and the
            // view receives nothing further.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
