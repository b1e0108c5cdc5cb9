package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads the new APK (OkHttp 2) into a folder with progress reports, then installs it. Callbacks
 * run on the main thread; once setDestroy(true) is called (the dialog went away) they are no longer made.
 */
public class UpdateUtils {

    public interface ResultCallback {
        void onError(Request request, IOException e);

        /** The downloaded file's path. */
        void onResponse(String response);
    }

    public interface ProgressListener {
        void onProgress(long total, long current);
    }

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressListener progressListener;
    private volatile boolean destroy;

    public UpdateUtils(Context context) {
        this.context = context;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    public void downloadApk(String url, String dir, final ResultCallback callback) {
        final Request request = new Request.Builder().url(url).build();
        final File file = new File(dir, fileName(url));
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final long total = response.body().contentLength();
                    long current = 0;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while (!destroy && (n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            final long done = current;
                            if (total > 0) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressListener != null) {
                                            progressListener.onProgress(total, done);
                                        }
                                    }
                                });
                            }
                        }
                    }
                    if (destroy) {
                        file.delete();
                        return;
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file.getAbsolutePath());
                        }
                    });
                } catch (final IOException e) {
                    file.delete();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(request, e);
                        }
                    });
                }
            }
        });
    }

    /** Opens the system installer for the APK (through the app's FileProvider on Android 7+). */
    public void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void post(Runnable r) {
        if (!destroy) {
            mainHandler.post(r);
        }
    }

    private static String fileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        return path == null || !path.endsWith(".apk") ? "update.apk" : path;
    }
}
