/*
 * Uploads a certificate image file and reports the server's reply to a BaseView. uploadCertImage
 * shows loading, wraps the file at certPath in a multipart/form-data RequestBody and passes it to
 * BreakRulesModelImp with this object as the Retrofit callback. The reply is Base64-decoded into a
 * Bean using the shared gson field. Only result 0 and an empty body lead to view calls.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.UploadCertImagePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class UploadCertImagePreImp implements UploadCertImagePre,Callback<String>{

    private BaseView mBaseView;
    private BreakRulesModel mModel;
    /**
     * Created once in the constructor and reused by every onResponse call.
     */
    private Gson gson;

    public UploadCertImagePreImp(BaseView baseView) {
        this.mBaseView = baseView;
        this.mModel = new BreakRulesModelImp();
        gson = new Gson();
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String result = response.body();
            if(!TextUtils.isEmpty(result)){
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("uploadCertImage",message);
                Bean bean = gson.fromJson(message,Bean.class);
                // Only result 0 reaches the view, as showError followed by setData(null). Any
                // other result leaves the view with loading hidden and nothing more.
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;

                }
            }else {
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void uploadCertImage(String certPath) {
        mBaseView.showLoading();
        // The file is not read here. OkHttp streams it when the request body is written, so a bad
        // path shows up during the send, not in this method.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(certPath));
        mModel.uplaodCertImage(fileBody,this);
    }
}
