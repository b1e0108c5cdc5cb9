/*
 * Shows an account-balance web page inside a WebView, with a header title and a back button that
 * closes the screen. onCreate inflates the layout, binds the views, registers with the default
 * EventBus and then calls initView. initView configures the WebView and loads a page whose query
 * carries the name read from SP. The WebViewClient keeps navigation inside the view and toggles
 * BaseActivity's loading indicator around each page load.
 */
package com.torvidor.tanchengbox.module.home.balance;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

public class QueryBalanceActivity extends BaseActivity implements BaseView{
    @Bind(R.id.web_content)
    WebView webContent;
    @Bind(R.id.tv_header_title)
    TextView titleView;
    @Bind(R.id.iv_header_back)
    ImageView backImageView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_query_balance);
        // Binding has to come before initView, because initView uses titleView and webContent,
        // which stay null until they are bound.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initEvent();
    }

    @Override
    public void setData(final Object object) {

    }

    private void initView() {
        titleView.setText("\n江苏石化油卡余额查询");
        // Settings and the client are installed before loadUrl, so the first page already runs
        // JavaScript and fires the loading callbacks.
        initWebView();
        // The name from SP becomes the openId query value by plain string concatenation.
        String name = SP.name(QueryBalanceActivity.this);
        String constractUrl = "http://wx.oilcard.example/oilcard/index.html?openId=" +name;
        webContent.loadUrl(constractUrl);
    }

    @OnClick({R.id.iv_header_back
            })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                    finish();
                break;

        }
    }

    private void initWebView() {
        WebSettings webSettings = webContent.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
//自适应屏幕
        webSettings.setUseWideViewPort(true);
//缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);// 是否保存表单数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否自动打开窗口
        webSettings.setLoadsImagesAutomatically(true);
        // Replaces the whole user-agent string instead of appending to the default one, so pages
        // see only this literal.
        webSettings.setUserAgentString("User-Agent:Android");

//设置不用系统浏览器打开,直接显示在当前Webview
        webContent.setWebViewClient(new WebViewClient() {
            /**
             * 开始加载网页
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every navigation shows the indicator again, including links re-routed below,
                // until onPageFinished hides it.
                showLoading();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps links out of an
                // external browser. The URL is also logged under the constractUrl tag.
                view.loadUrl(url);
                Log.e("constractUrl",url);
                return true;
            }
        });

        webContent.setWebChromeClient(new WebChromeClient());
    }

}
