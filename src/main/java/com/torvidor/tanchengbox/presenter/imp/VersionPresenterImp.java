/*
 * Checks the app version through the version model and passes the outcome to a view. checkVersion
 * sends no parameters; the reply arrives in onResponse, where it is Base64-decoded, read as the
 * generic Bean for its result code and, when that code is 1, read again as Version.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VersionModel;
import com.torvidor.tanchengbox.model.imp.VersionModelImp;
import com.torvidor.tanchengbox.presenter.VersionPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.Version;

import retrofit2.Callback;
import retrofit2.Response;

public class VersionPresenterImp implements VersionPresenter, Callback<String> {
    /**
     * Initialized with the field, so the model exists before the constructor runs; each presenter
     * has its own instance.
     */
    VersionModel mModel = new VersionModelImp();
    BaseView mBaseView;

    public VersionPresenterImp(BaseView baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void checkVersion() {
        // Passes this as the callback, so the reply comes back to onResponse or onFailure below.
        mModel.checkVersion(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String object = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(object)) {
                String text = new String(Base64.decode(object.getBytes(), Base64.DEFAULT));
                Log.e("version", text);
                Bean bean = gson.fromJson(text, Bean.class);
                switch (bean.getResult()) {
                    case 0:
                        // Result 0 is delivered as setData(null), not through showError, so the
                        // view's setData must accept null for this case.
                        mBaseView.setData(null);
                        break;
                    case 1:
                        Version version = gson.fromJson(text, Version.class);
                        mBaseView.setData(version);
                        break;
                }
            } else {
                // A null or empty body is reported through showReturnError.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // A decoding or parsing exception only hides the loading indicator and logs the trace.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
