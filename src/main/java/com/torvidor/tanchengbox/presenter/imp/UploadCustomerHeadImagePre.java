/*
 * Uploads a customer photo and hands the server's reply to a BaseView. updatePhoto shows loading,
 * wraps the file at photoPath in a multipart/form-data RequestBody and posts it through the model
 * with this object as the Retrofit callback. onResponse hides loading, Base64-decodes the body and
 * reads it as a Bean to check the result code. On success it reads the same text again as a
 * PostHeaderImageBean for the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UploadCustomerHeadImageModel;
import com.torvidor.tanchengbox.model.imp.UploadCustomerHeadImageModelImp;
import com.torvidor.tanchengbox.presenter.UploadCustomerHeadImagePresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.PostHeaderImageBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class UploadCustomerHeadImagePre implements UploadCustomerHeadImagePresenter,Callback<String>{
    private UploadCustomerHeadImageModel model;
    private BaseView mBaseView;
    private Gson gson;

    public UploadCustomerHeadImagePre(BaseView mBaseView){
        this.mBaseView = mBaseView;
        this.model = new UploadCustomerHeadImageModelImp();
        gson = new Gson();
    }
    @Override
    public void updatePhoto(String photoPath) {
        mBaseView.showLoading();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(photoPath));
        model.postFile(fileBody,this);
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
                // Result 0 shows the info text as an error. A value other than 0 or 1 produces no
                // call to the view.
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        // The decoded text is parsed a second time so that setData receives a
                        // PostHeaderImageBean rather than the Bean used for the result check.
                        PostHeaderImageBean headerImageBean = gson.fromJson(message,PostHeaderImageBean.class);
                        mBaseView.setData(headerImageBean);
                        break;
                }
            }else {
                // A null or empty body, which Retrofit gives for non-2xx replies, goes to the
                // view's generic return error.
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
}
