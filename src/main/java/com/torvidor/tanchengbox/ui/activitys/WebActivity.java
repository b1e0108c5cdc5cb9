/*
 * Opens a URL passed in the intent inside a WebView, with an optional toolbar titled by the lpn
 * extra. onCreate reads the url, boo and lpn extras and sets up or hides the app bar. initData
 * then configures the WebView, starts the load and shows a loading indicator, which the chrome
 * client hides once progress reaches 100.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.L;

public class WebActivity extends BaseActivity {

    WebView mWebView;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    private WebSettings mWebSettings;
    private String url;
    private boolean boo;
    private String mLpn;
    AppBarLayout appBarLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        Log.d("urllll",String.valueOf(url));
        boo = intent.getBooleanExtra("boo", false);
        mLpn = intent.getStringExtra("lpn");
        // The toolbar appears only when boo is true and lpn is non-empty; e.g. boo true with an
        // empty lpn still hides the app bar.
        if (boo && !TextUtils.isEmpty(mLpn)) {
            ActivityHelp.getInstance().setToolbar(this, mLpn, R.mipmap.back);
        } else {
            appBarLayout.setVisibility(View.GONE);
        }
        initData();
    }

    private void initData() {
        // With a null or empty url nothing is configured or loaded and showLoading is never
        // called, so the page stays blank.
        if (url != null && !url.equals("")) {
            L.e("url", url);
            mWebSettings = mWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setAllowFileAccess(false);
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
            mWebView.loadUrl(url);
            showLoading();
            mWebView.setWebViewClient(new WebViewClient() {
                // Returning true after loadUrl keeps every link followed in the page inside this
                // same WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress == 100) {
                        hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen at once rather than stepping back through the page
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
