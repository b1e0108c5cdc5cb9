/*
 * Fetches a text item by its id. getText shows loading, puts textId in a one-key JSON map,
 * Base64-encodes it and passes it to GetTextModelImp with this as the callback. onResponse hides
 * loading, decodes the Base64 body, checks result through Bean and, on result 1, parses the same
 * string again as GetTextBean for the view. Result 0 shows the server's info text, an empty body
 * calls showReturnError, and a network failure shows a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetTextModel;
import com.torvidor.tanchengbox.model.imp.GetTextModelImp;
import com.torvidor.tanchengbox.presenter.GetTextPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetTextBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetTextPresenterImp implements GetTextPresenter, Callback<String> {

    private BaseView mBaseView;
    private GetTextModel mModel;

    public GetTextPresenterImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new GetTextModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String bytesResult = response.body();
            if (!TextUtils.isEmpty(bytesResult)) {
                // The Gson instance is built only when there is a body to parse.
                Gson gson = new Gson();
                String str = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("getText",str);
                Bean bean = gson.fromJson(str, Bean.class);
                // Only 0 and 1 are handled; other values leave the view with no data and no
                // message.
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1: {
                        GetTextBean textBean = gson.fromJson(str, GetTextBean.class);
                        // A null parse sends nothing, so the view's previous content stays in
                        // place.
                        if (textBean!= null) {
                            mBaseView.setData(textBean);
                        }
                        break;
                    }
                }

            } else {
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // Any decode, parse or missing-info error ends here without a message.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getText(String textId) {
        mBaseView.showLoading();
        Map<String,String> params = new HashMap<>();
        // For example, textId "7" becomes {"textId":"7"}, which is then Base64-encoded before
        // sending.
        params.put("textId",textId);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        String encoderedStr = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.getText(encoderedStr,this);
    }
}
