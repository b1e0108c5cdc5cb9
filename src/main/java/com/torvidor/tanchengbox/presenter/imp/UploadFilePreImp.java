/*
 * Uploads a single file and relays the server's reply to a BaseView. uploadFile shows loading,
 * wraps the file at filePath in a multipart/form-data RequestBody and passes it to the model with
 * this object as the Retrofit callback. onResponse hides loading and Base64-decodes the body into
 * an UploadInfo. Result 1 goes to setData; for result 0, the text from getInfo().getRes() goes to
 * showError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UploadFileModel;
import com.torvidor.tanchengbox.model.imp.UploadFileModelImp;
import com.torvidor.tanchengbox.presenter.UploadFilePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.UploadInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class UploadFilePreImp implements UploadFilePre,Callback<String>{
    private UploadFileModel mModel;
    private BaseView mBaseView;

    public UploadFilePreImp(BaseView mBaseView){
        this.mModel = new UploadFileModelImp();
        this.mBaseView = mBaseView;
    }
    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String result = response.body();
            // A null or empty body produces no view call beyond hideLoading.
            if(!TextUtils.isEmpty(result)){
                Gson gson = new Gson();
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("uploadResult",message);
                UploadInfo bean = gson.fromJson(message,UploadInfo.class);
                switch (bean.getResult()){
                    case 0:
                        // If info is missing on a result-0 reply, the getRes() call throws and the
                        // catch swallows it, so no error text is shown.
                        mBaseView.showError(bean.getInfo().getRes());
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void uploadFile(String filePath) {
        mBaseView.showLoading();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
        mModel.uploadFile(fileBody,this);
    }
}
