/*
 * Requests a page of score records between two times and passes a Score object, or null, to a
 * BaseView. getScoreList packs start time, end time, start index and page size into JSON,
 * Base64-encodes it and calls the model with this as callback. The decoded response is parsed
 * twice: first as a generic Bean to read the result code, then, on success, as Score. Server-error
 * and transport-failure paths also call setData(null), so the view receives a null there. This
 * presenter never calls showLoading.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.ScoreModel;
import com.torvidor.tanchengbox.model.imp.ScoreModelImp;
import com.torvidor.tanchengbox.presenter.ScoreListPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.Score;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class ScoreListPresenterImp implements ScoreListPresenter, Callback<String> {
    private BaseView mBaseView;
    private ScoreModel mModel;

    public ScoreListPresenterImp(BaseView baseView) {
        mBaseView = baseView;
        mModel = new ScoreModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String body = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(body)) {
                // Turns the Base64 body back into JSON text before any parsing.
                String result = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
                Log.e("ScoreList", result);
                Bean categoryListBean = gson.fromJson(result, Bean.class);
                // Result 0 shows the server's info and sends null data; result 1 sends the parsed
                // Score; other codes make no view call.
                switch (categoryListBean.getResult()) {
                    case 0: {
                        mBaseView.showError(categoryListBean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    }
                    case 1: {
                        // The same JSON is parsed again into Score for its typed payload; the
                        // first Bean parse only supplies the result code.
                        Score scoreListBeans = gson.fromJson(result, Score.class);
                        mBaseView.setData(scoreListBeans);
                        break;
                    }
                }
            } else {
                // An empty body only shows the return error; setData(null) is not called on this
                // path.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Exceptions are printed and the indicator is hidden; the view receives neither data
            // nor an error message.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getScoreList(String start_time, String end_time, String start_index, String size) {
        // All four values are put as strings, so startIndex "0" and size "10" become
        // {"startIndex":"0","size":"10",...} with quoted values, not JSON numbers.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("startTime", start_time);
        hashMap.put("endTime", end_time);
        hashMap.put("startIndex", start_index);
        hashMap.put("size", size);
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);
        String s = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getScore(s, this);
    }
}
