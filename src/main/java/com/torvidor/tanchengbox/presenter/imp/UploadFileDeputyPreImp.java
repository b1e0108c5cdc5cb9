/*
 * Uploads an image file together with a Base64-encoded JSON field and reports back to a BaseView.
 * uploadFile shows loading, puts filePath under car_license_deputy and encodes that JSON. It wraps
 * the same file as a multipart/form-data body and passes both to UploadFileDeputyModelImp with
 * this object as the Retrofit callback. The reply is decoded into an UploadInfo: result 1 goes to
 * setData, while result 0 and any exception show the same fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.imp.UploadFileDeputyModelImp;
import com.torvidor.tanchengbox.presenter.UploadFileDeputyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.UploadInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class UploadFileDeputyPreImp implements UploadFileDeputyPre,Callback<String>{
    private BaseView mBaseView;
    private UploadFileDeputyModelImp mModel;

    public UploadFileDeputyPreImp(BaseView mBaseView){
        this.mBaseView = mBaseView;
        mModel = new UploadFileDeputyModelImp();
    }
    @Override
    public void uploadFile(String filePath) {
        mBaseView.showLoading();
        Map<String,String> map = new HashMap<>();
        // The value sent is the local path string itself; the file's bytes travel separately in
        // fileBody.
        map.put("car_license_deputy",filePath);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encodeJson = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
        mModel.uploadImage(encodeJson,fileBody,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try{
            String result = response.body();
            // A null or empty body ends here with only hideLoading, unlike the exception path
            // below, which shows an error.
            if(!TextUtils.isEmpty(result)){
                Gson gson = new Gson();
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("fileDeputyResult",message);
                UploadInfo bean = gson.fromJson(message,UploadInfo.class);
                switch (bean.getResult()){
                    case 0:
                       mBaseView.showError("图片上传失败");
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // A malformed reply, such as invalid Base64 or JSON, or a missing result, is reported
            // to the user the same way as result 0.
            mBaseView.showError("图片上传失败");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }
}
