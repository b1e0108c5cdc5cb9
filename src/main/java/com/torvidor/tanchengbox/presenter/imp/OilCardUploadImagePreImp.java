/*
 * Uploads a card-related picture together with Base64-encoded JSON metadata and reports success or
 * failure to the view. uploadImage shows the indicator and packs the card id, company name and
 * integer picture type into the metadata. It wraps the file at imgPath as a multipart request body
 * and passes both to the upload model. onResponse parses the decoded reply as InfoBean3 and hides
 * the indicator only after all parsing, on every path including exceptions.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardUploadImageModel;
import com.torvidor.tanchengbox.model.imp.OilCardUploadImageModelImp;
import com.torvidor.tanchengbox.presenter.OilCardUploadImagePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean3;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class OilCardUploadImagePreImp implements OilCardUploadImagePre, Callback<String> {
    private OilCardUploadImageModel mModel;
    private BaseView mBaseView;

    public OilCardUploadImagePreImp(BaseView baseView) {
        this.mBaseView = baseView;
        mModel = new OilCardUploadImageModelImp();
    }

    @Override
    public void uploadImage(String imgPath, String cardId, String companyName, int param) {
        mBaseView.showLoading();//显示进度条
        HashMap<String, Object> map = new HashMap<>();
        map.put("card_id", cardId);
        map.put("companyName", companyName);
        map.put("pictureType", param);
        Gson gson = new Gson();
        String json = gson.toJson(map);//请求数据
        String eds = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));//Base64编码
        // The file is only referenced here; okhttp reads its bytes later, when the request body is
        // written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imgPath));
        mModel.uploadImage(eds, requestFile, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String body = response.body();
            // An empty body produces no message and no data, only the hideLoading call at the end.
            if (!TextUtils.isEmpty(body)) {
                String json             = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));       //Base64解码

                Gson gson1 = new Gson();
                InfoBean3 bean3 = gson1.fromJson(json, InfoBean3.class);
                int result = bean3.getResult();
                switch (result) {
                    // Result 0 shows a fixed upload-failure message instead of any server text;
                    // the catch below reuses the same message.
                    case 0:
                        mBaseView.showError("图片上传失败");
                        break;
                    case 1:
                        mBaseView.setData(bean3);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBaseView.showError("图片上传失败");
        }
        mBaseView.hideLoading();
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
