/*
 * Queries distribution records for a main card and a secondary card within a date range.
 * getAssignRecord shows the loading indicator, maps its five arguments to server keys,
 * Base64-encodes the JSON and passes it to the model with this object as the callback. onResponse
 * hides the indicator, decodes the reply into DistributionRecord and dispatches on its result
 * code. onFailure shows a fixed network message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AssignRecordModel;
import com.torvidor.tanchengbox.model.imp.AssignRecordModelImp;
import com.torvidor.tanchengbox.presenter.AssignRecordPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.DistributionRecord;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AssignRecordPreImp implements AssignRecordPre, Callback<String> {

    private BaseView mBaseView;
    private AssignRecordModel mModel;

    public AssignRecordPreImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new AssignRecordModelImp();
    }

    @Override
    public void getAssignRecord(String type, String mainCard, String secondCard, String
            serveDate, String dueDate) {
        mBaseView.showLoading();
        Map<String, String> map = new HashMap<>();
        // Parameter names differ from the keys sent: type goes out as card_type, mainCard as
        // card_id, secondCard as vice_card_id, serveDate as startTime and dueDate as endTime. The
        // dates are sent as the given strings, with no formatting applied here.
        map.put("card_type", type);
        map.put("card_id", mainCard);
        map.put("vice_card_id", secondCard);
        map.put("startTime", serveDate);
        map.put("endTime", dueDate);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encode = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getAssignRecord(encode, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String body = response.body();
            // A null or empty body, as from a non-success HTTP reply, produces no call to the view
            // beyond the hideLoading already made.
            if (!TextUtils.isEmpty(body)) {
                Gson gson = new Gson();
                String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("assignRecord", decode);
                DistributionRecord distributionRecord = gson.fromJson(decode, DistributionRecord
                        .class);
                // A result of 1 hands the record to the view, and 0 shows a fixed failure message.
                // Other values show nothing.
                switch (distributionRecord.getResult()) {
                    case 1:
                        mBaseView.setData(distributionRecord);
                        break;
                    case 0:
                        mBaseView.showError("获取记录失败");
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the view's setData receives a String instead of a
            // DistributionRecord. setData implementations must therefore check the argument's type
            // before casting it.
            mBaseView.setData("数据为空");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
