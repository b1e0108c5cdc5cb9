/*
 * Shows a toolbar and the installed version name, read from the package manager and prefixed with
 * V.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 关于我们: the app name and the installed version.
 */
public class AboutMineActivity extends BaseActivity {

    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_mine);
        ActivityHelp.getInstance().setToolbar(this, "关于我们", R.mipmap.back);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        // On NameNotFoundException the stack trace is printed and the version view keeps the text
        // from the layout.
        try {
            tvVersion.setText("版本号：V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
