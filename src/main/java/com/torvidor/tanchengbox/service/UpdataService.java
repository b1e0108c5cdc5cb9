/*
 * Reads the url extra and stops at once when the intent or url is missing or empty. Otherwise it
 * shows a toast and starts a download into the external storage root. The callback installs the
 * file whose path arrives as the response, or shows an error toast, and in both cases stops with
 * this start id.
 */
package com.torvidor.tanchengbox.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.squareup.okhttp.Request;
import com.torvidor.tanchengbox.utils.T;
import com.torvidor.tanchengbox.utils.UpdateUtils;

import java.io.File;
import java.io.IOException;

/**
 * 版本更新: downloads the APK named by the "url" extra (Version.info.downloadUrl) into the external
 * storage root and opens the installer, then stops.
 */
public class UpdataService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null || url.isEmpty()) {
            // stopSelf(startId) stops the service only if no later start request has arrived, so
            // an overlapping download keeps it running.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        T.showShort(this, "正在下载新版本");
        final UpdateUtils updateUtils = new UpdateUtils(this);
        updateUtils.downloadApk(url, Environment.getExternalStorageDirectory().getAbsolutePath(), new UpdateUtils.ResultCallback() {
            @Override
            public void onError(Request request, IOException e) {
                T.showShort(UpdataService.this, "下载失败，请稍后重试");
                stopSelf(startId);
            }

            @Override
            public void onResponse(String response) {
                updateUtils.installApk(new File(response));
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }
}
