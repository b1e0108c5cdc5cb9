/*
 * Handles taps on the settings screen: two open other settings screens, one checks for a new
 * version and one packs and uploads the log files. The version check shows a loading state and
 * asks VersionPresenterImp. The answer comes back through setData, which either offers an update
 * dialog or reports the app as current. The log upload zips the files synchronously on the calling
 * thread, then hands the archive path to UploadLogPreImp.
 */
package com.torvidor.tanchengbox.module.mine.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.UploadLogPre;
import com.torvidor.tanchengbox.presenter.VersionPresenter;
import com.torvidor.tanchengbox.presenter.imp.UploadLogPreImp;
import com.torvidor.tanchengbox.presenter.imp.VersionPresenterImp;
import com.torvidor.tanchengbox.service.UpdataService;
import com.torvidor.tanchengbox.ui.activitys.SoftwareSettingActivity;
import com.torvidor.tanchengbox.ui.activitys.WarningSettingActivity;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Version;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 设置: software and warning settings, the version check (update dialog -> UpdataService) and the
 * upload of the crash logs kept in /tclog/ (zipped into /tcZip/ first).
 */
public class MySettingActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Both presenters are created on first use and reused for later taps.
     */
    private VersionPresenter versionPresenter;
    private UploadLogPre uploadLogPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        ActivityHelp.getInstance().setToolbar(this, "设置", R.mipmap.back);
        initEvent();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.llayout_software_setting).setOnClickListener(this);
        findViewById(R.id.llayout_warning_setting).setOnClickListener(this);
        findViewById(R.id.llayout_check_version).setOnClickListener(this);
        findViewById(R.id.llayout_upload_log).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_software_setting:
                startActivity(new Intent(this, SoftwareSettingActivity.class));
                break;
            case R.id.llayout_warning_setting:
                startActivity(new Intent(this, WarningSettingActivity.class));
                break;
            case R.id.llayout_check_version:
                if (versionPresenter == null) {
                    versionPresenter = new VersionPresenterImp(this);
                }
                // showLoading comes before the request; setData calls hideLoading for every
                // answer, including a null one.
                showLoading();
                versionPresenter.checkVersion();
                break;
            case R.id.llayout_upload_log:
                uploadLog();
                break;
        }
    }

    /**
     * Zips every file of /tclog/ into /tcZip/log.zip and sends it; UploadLogPreImp clears both
     * folders once the server answers.
     */
    private void uploadLog() {
        // listFiles returns null when the folder is missing or is not a directory, so both null
        // and empty end with a toast and no upload.
        File[] logs = new File(Environment.getExternalStorageDirectory() + "/tclog/").listFiles();
        if (logs == null || logs.length == 0) {
            showToast("暂无日志");
            return;
        }
        File zipDir = new File(Environment.getExternalStorageDirectory() + "/tcZip/");
        // mkdirs returns false when the folder already exists, so its result is not needed here.
        zipDir.mkdirs();
        // With a fixed name, each upload overwrites the previous archive, since FileOutputStream
        // truncates an existing file.
        File zip = new File(zipDir, "log.zip");
        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
            byte[] buf = new byte[4096];
            for (File log : logs) {
                // Subfolders are skipped and only top-level files are packed. Each entry is named
                // after its file, so the archive is flat.
                if (!log.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(log.getName()));
                FileInputStream in = new FileInputStream(log);
                int n;
                // read returns -1 at end of file, so the loop copies up to 4096 bytes per pass
                // until then.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
                out.closeEntry();
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("日志打包失败");
            return;
        }
        // If the package lookup fails, both version fields are sent as empty strings instead of
        // blocking the upload.
        String versionName = "";
        String versionCode = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (uploadLogPre == null) {
            uploadLogPre = new UploadLogPreImp();
        }
        // The timestamp is formatted with the device's default locale and time zone.
        uploadLogPre.upload("android", versionName, Build.VERSION.RELEASE, versionCode,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), zip.getAbsolutePath());
        // This toast appears as soon as the request is handed over, before any server reply.
        showToast("日志已上传");
    }

    /**
     * A Version newer than the installed code offers the update; a null (result 0) or an older
     * one says this is the latest.
     */
    @Override
    public void setData(Object data) {
        hideLoading();
        if (data instanceof Version) {
            Version version = (Version) data;
            try {
                int cVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                // The server's code is parsed as a double and compared with the installed int.
                // With 12 installed, a server value of "13" gives 12 < 13.0, so the dialog opens;
                // "12" or "11" falls through to the toast.
                double nVersionCode = Double.parseDouble(version.getInfo().getAndroidCode());
                if (cVersionCode < nVersionCode) {
                    dialogUpdate(version);
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        showToast("此版本为最新版本");
    }

    private void dialogUpdate(final Version version) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("版本更新");
        dialog.setMessage(version.getInfo().getDescription());
        // Confirming starts UpdataService with the download URL as the "url" extra; the button
        // does nothing else.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startService(new Intent(MySettingActivity.this, UpdataService.class).putExtra("url", version.getInfo().getDownloadUrl()));
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
