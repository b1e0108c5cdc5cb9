/*
 * Checks whether a fixed package is installed at least at the version of an APK bundled in assets,
 * and otherwise opens the system installer on a file at newApkPath. install() starts a worker
 * thread running installTask, which calls hasInstalled(). When the package is present,
 * hasInstalled copies the asset to newApkPath and compares its version with the installed one. The
 * context and asset name come only from the two-argument constructor, which must be used before
 * any other call.
 */
package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ServiceApkInstaller {
    public static final String TAG = ServiceApkInstaller.class.getSimpleName();

    private Context mContext;
    private String apkName;
    private Thread subThread;

    // 服务安全控件的包名
    private final String apkPackName = "com.unionpay.tsmservice";
    /**
     * Points to the root of external storage. The same path serves the asset copy, the archive
     * version read and the install intent.
     */
    private final String newApkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ylcj.apk";

    public ServiceApkInstaller() {
        super();
    }

    public ServiceApkInstaller(Context context, String apkName) {
        this();
        this.mContext = context;
        this.apkName = apkName;
    }

    /**
     * 安装服务安全控件
     */
    public ServiceApkInstaller install() {
        // 通知启动apk安装
        if (null == subThread || !subThread.isAlive()) {
            subThread = new Thread(new installTask());
            subThread.start();
        }
        return this;
    }

    /**
     * 卸载服务安全控件
     */
    public void uninstall() {
        // Starts the system uninstall screen for the package. It does not wait for the outcome.
        Uri packageURI = Uri.parse("package:" + apkPackName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        mContext.startActivity(uninstallIntent);
    }

    /**
     * 是否已安装服务安全控件，并是否是新版本
     */
    public boolean hasInstalled() {
        boolean hasApk;
        boolean isLatest;
        int currentCode;
        int latestCode;
        PackageManager pm = mContext.getPackageManager();
        // Scans every installed package and logs each name at error level, stopping at the first
        // one whose name matches.
        List<PackageInfo> list = pm.getInstalledPackages(0);
        for (int i = 0; null != list && i < list.size(); i++) {
            PackageInfo pi = list.get(i);
            Log.e("packname", pi.packageName);
            if (pi != null) {
                // 检测服务安全控件的包名是否一致
                hasApk = TextUtils.equals(apkPackName, pi.packageName);
                if (hasApk) {
                    // 如果一致，将assets中内置的服务安全控件apk复制到sdcard，然后检测版本是否有升级
                    copyApkFromAssets(mContext, apkName, newApkPath);
                    PackageInfo otherPi = pm.getPackageArchiveInfo(newApkPath, PackageManager.GET_ACTIVITIES);
                    // 判断是否为最新版本
                    if (null != otherPi) {
                        // Both name and code must pass. Installed "1.2"/5 against bundled "1.2"/5
                        // gives true. Bundled "1.2"/6 gives false. Installed "1.1" against bundled
                        // "1.2" gives false whatever the codes.
                        isLatest = TextUtils.equals(otherPi.versionName, pi.versionName);
                        // 手机中服务安全控件的版本号需等于或高于内置服务安全控件的版本号
                        currentCode = pi.versionCode;
                        latestCode = otherPi.versionCode;
                        return (isLatest && (currentCode >= latestCode));
                    } else {
                        // apk包内不存在新版本的，认为已安装
                        return true;
                    }
                }
            }
        }
        // Returned when no installed package has the name.
        return false;
    }

    /**
     * 将服务安全apk复制到sdcard
     */
    public boolean copyApkFromAssets(Context context, String fileName, String path) {
        // Returns true only if the whole asset was copied without an IOException. createNewFile
        // leaves an existing file in place, and FileOutputStream truncates it before writing.
        boolean copyIsFinish = false;
        try {
            InputStream is = context.getAssets().open(fileName);
            File file = new File(path);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copyIsFinish;
    }

    /**
     * 用于安装服务安全控件apk的线程
     */
    class installTask implements Runnable {
        /**
         * Runs on the worker thread, so the asset copy and package scan stay off the caller's
         * thread. FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
         */
        @Override
        public void run() {
            // 如果未安装或不是最新版本
            if (!hasInstalled()) {
                Intent toInstall = new Intent(Intent.ACTION_VIEW);
                toInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toInstall.setDataAndType(Uri.parse("file://" + newApkPath), "application/vnd.android.package-archive");
                mContext.startActivity(toInstall);

            }
        }
    }
}
