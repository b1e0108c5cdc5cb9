package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.MyNewsAndServiceModel;
import com.torvidor.tanchengbox.model.imp.MyNewsAndServiceImp;
import com.torvidor.tanchengbox.presenter.MyNewsAndServicePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.MyNewsAndServiceBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads news and service data through its model and passes the parsed reply to the view.
 * getMyNewsAndService shows loading, Base64-encodes an empty JSON object and sends it with this
 * presenter as the Retrofit callback. onResponse decodes the body, reads result from a general
 * Bean, and on 1 parses the same JSON as MyNewsAndServiceBean for setData; result 0 shows the info
 * text. An empty or null body calls showReturnError, and onFailure shows a fixed network-error
 * message.
 */
public class GetMyNewsAndServicePreImp implements MyNewsAndServicePre, Callback<String> {

    private MyNewsAndServiceModel mModel;
    private BaseView mBaseView;

    public GetMyNewsAndServicePreImp(BaseView view) {
        this.mBaseView = view;
        mModel = new MyNewsAndServiceImp();
    }

    @Override
    public void getMyNewsAndService(String smallTreasureId) {
        mBaseView.showLoading();
        // No entries are added, so the JSON is always {}.
        HashMap<String, Object> nsMap = new HashMap<>();
        Gson gson = new Gson();
        String nsStr = gson.toJson(nsMap);
        // "{}" is the bytes 0x7B 0x7D, which Base64 encodes as e30= and DEFAULT follows with a
        // newline, so the model always receives the same text.
        String nsBase64Str = new String(Base64.encode(nsStr.getBytes(), Base64.DEFAULT));
        mModel.getNewsAndService(nsBase64Str, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(responseStr)) {
                String deBase = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                // The general Bean is read first so result can be checked before the reply must
                // fit MyNewsAndServiceBean.
                Bean bean = gson.fromJson(deBase, Bean.class);
                switch (bean.getResult()){
                    case 1:
                        MyNewsAndServiceBean newsAndServiceBean = gson.fromJson(deBase,MyNewsAndServiceBean.class);
                        // Gson returns null for a JSON null literal, so this check keeps setData
                        // from receiving null on result 1.
                        if (newsAndServiceBean!=null){
                            mBaseView.setData(newsAndServiceBean);
                        }
                        break;

                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }
            }else{
                // A null body, as Retrofit gives for non-success codes, is treated like an empty
                // one here.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            mBaseView.hideLoading();
            // Decode and parse failures are printed only, after loading is hidden again.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
