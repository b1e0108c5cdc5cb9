package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.GetJifenRemindPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetJifenRemindBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a reminder for one licence plate through the break-rules model and gives the parsed
 * reply to the view. getJifenRemind shows loading and sends lpn as Base64-encoded JSON with this
 * presenter as the Retrofit callback. onResponse decodes the body and parses it twice: first as
 * the general Bean to read result, then, only when result is 1, as GetJifenRemindBean for setData.
 * Result 0 shows the server's info text; an empty or null body calls showReturnError. onFailure
 * shows a fixed network-error message.
 */
public class GetJifenRemindPreImp
        implements GetJifenRemindPre, Callback<String> {

    private BreakRulesModel mModel;
    private BaseView mBaseView;
    private Gson gson;

    public GetJifenRemindPreImp(BaseView view) {
        this.mBaseView = view;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void getJifenRemind(String lpn) {
        mBaseView.showLoading();
        HashMap<String, Object> evilMap = new HashMap<>();
        evilMap.put("lpn", lpn);
        gson = new Gson();
        String jsonStr = gson.toJson(evilMap);
        // Example: lpn "X1" gives JSON {"lpn":"X1"}, whose Base64 plus newline is what the model
        // receives.
        String base64result = new String(Base64.encode(jsonStr.getBytes(), Base64.DEFAULT));
        mModel.getJifenRemind(base64result, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            mBaseView.hideLoading();
            String responseStr = response.body();
            gson = new Gson();
            if (!TextUtils.isEmpty(responseStr)) {
                String sss = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Log.e("getJifenRemind", sss);
                // Reading the general Bean first checks result without requiring failure replies
                // to match GetJifenRemindBean's fields.
                Bean bean = gson.fromJson(sss, Bean.class);
                switch (bean.getResult()) {
                    case 1:
                        // The same decoded string is parsed again, so both classes must map onto
                        // one JSON layout.
                        GetJifenRemindBean remindBean = gson.fromJson(sss, GetJifenRemindBean.class);
                        if (remindBean != null) {
                            mBaseView.setData(remindBean);
                        }
                        break;

                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            } else {
                // A null body also comes here, which Retrofit gives for non-success HTTP codes.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            // Parse and decode errors are printed only; the view has already had loading hidden
            // and gets no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
