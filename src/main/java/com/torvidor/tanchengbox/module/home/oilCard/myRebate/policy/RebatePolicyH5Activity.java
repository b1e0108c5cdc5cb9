/*
 * Shows the rebate policy as a web page inside a WebView, under the same toolbar title as the
 * native screen.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.policy;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.net.Appurl;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 返利策略（H5 页面）
 */
public class RebatePolicyH5Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_policy_h5);
        ActivityHelp.getInstance().setToolbar(this, "返利策略", R.mipmap.back);
        WebView webContent = (WebView) findViewById(R.id.web_content);
        // JavaScript is enabled here because WebView turns it off by default.
        webContent.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapping a link would leave the app and open an external
        // browser.
        webContent.setWebViewClient(new WebViewClient());
        // The address is the shared H5 base from Appurl plus this page's path.
        webContent.loadUrl(Appurl.H5URLString + "oilCard/rebatePolicy");
    }
}
