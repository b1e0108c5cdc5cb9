/*
 * Shows an HTML page bundled in the app's assets inside a web view. The toolbar title and the
 * asset file name come from the launching intent's "title" and "html_name" extras.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 加载 assets 中的 html 页面
 */
public class SecretActivity extends BaseActivity {

    WebView webContent;
    private String title;
    private String html_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        ButterKnife.bind(this);

        // If an extra is absent, its field stays null, and the null html_name is then appended as
        // the text "null".
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            html_name = getIntent().getStringExtra("html_name");
        }
        ActivityHelp.getInstance().setToolbar(this, title, R.mipmap.back);

        // The file name is appended to the asset root path, so it is resolved relative to the
        // assets folder.
        webContent.loadUrl("file:///android_asset/" + html_name);
    }
}
