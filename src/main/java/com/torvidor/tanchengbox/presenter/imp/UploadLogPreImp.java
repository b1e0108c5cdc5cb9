/*
 * Sends a file with device and app details to the server, then passes two local folders to a
 * delete helper. upload builds JSON with os, app_version, os_version, app_code and send_time, and
 * Base64-encodes it. It passes that JSON and the file at filePath, as a multipart/form-data body,
 * to the model with this object as the Retrofit callback. No view is involved, so no loading or
 * error state is shown.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UploadLogModel;
import com.torvidor.tanchengbox.model.imp.UploadLogModelImp;
import com.torvidor.tanchengbox.presenter.UploadLogPre;
import com.torvidor.tanchengbox.utils.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class UploadLogPreImp implements UploadLogPre,Callback<String>{
    private UploadLogModel mModel;

    public UploadLogPreImp(){
        mModel = new UploadLogModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try{
            String result = response.body();
            // Cleanup runs for any non-empty reply, whatever its content, but is skipped if the
            // body is empty or if decoding throws first.
            if(!TextUtils.isEmpty(result)){
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("uploadLogResult",message);
                //删除log日志
                File file = new File(Environment.getExternalStorageDirectory() + "/tclog/");
                // Both folders sit under the external storage root and are handed to
                // FileUtil.deleteAllFiles only after a non-empty reply arrives.
                File file1 = new File(Environment.getExternalStorageDirectory() + "/tcZip/");
                FileUtil.deleteAllFiles(file);
                FileUtil.deleteAllFiles(file1);
            }
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void upload(String osInfo, String appVersion, String osVersion, String appCode, String sendTime, String filePath) {
        Map<String, String> map = new HashMap<>();
        map.put("os",osInfo);
        map.put("app_version",appVersion);
        map.put("os_version",osVersion);
        map.put("app_code",appCode);
        map.put("send_time",sendTime);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String encodeJson = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
        mModel.upload(encodeJson,fileBody,this);
    }
}
