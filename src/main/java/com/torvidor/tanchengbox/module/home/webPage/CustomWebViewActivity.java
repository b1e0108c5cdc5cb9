/*
 * Displays a web page whose address and toolbar title come from the launching intent, and lets the
 * page's script open native screens through a JS bridge. onCreate binds the view, reads the
 * extras, then builds the toolbar and the web view. The web view is configured, four named bridge
 * handlers are registered, and only then is the page loaded. Each handler ignores the data it is
 * sent and starts a native action: the online support screen, the phone dialer, the plan selection
 * screen or the add-car screen.
 */
package com.torvidor.tanchengbox.module.home.webPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.ui.activitys.AddCarActivity;
import com.torvidor.tanchengbox.ui.activitys.ChooseMealActivity;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class CustomWebViewActivity extends BaseActivity implements BaseView {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call.
     */
    BridgeWebView webView;
    private WebSettings settings;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_question_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A missing extra leaves url or title null; both are read here because initView uses them
        // right after.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
        }
        initView(); initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, title,
                R.mipmap.back);
        initWebView();
    }

    /**
     * Handlers are registered before loadUrl so the page's script can call them by name as soon as
     * it runs.
     */
    private void initWebView() {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()，默认为false
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setAllowContentAccess(true);// 是否可访问Content Provider的资源，默认值 true
        settings.setGeolocationEnabled(true);// 启用地理定位
        settings.setAppCacheMaxSize(1024);// 应用缓存大小上限
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setDefaultTextEncodingName("UTF-8");/*设置编码*/
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);/*支持内容重新布局,共有四种方式,默认的是NORMAL*/
        settings.setUseWideViewPort(true);/*使用宽视口*/
        settings.setLoadWithOverviewMode(true);/*缩放模式*/
        settings.setSupportZoom(true);/*支持缩放*/
        // The page calls this by its registered name; neither the data nor the reply function is
        // used, so the script gets no answer.
        webView.registerHandler("gotoOnline", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                gotoOnline();
            }
        });
        webView.registerHandler("gotoTel", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                gotoOnTel();
            }
        });
        webView.registerHandler("gotoSetUp", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                gotoSetup();
            }
        });
        webView.registerHandler("gotoAddCar", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                gotoAddCar();
            }
        });
        webView.loadUrl(url);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The resolveActivity check skips
     * devices with no app that handles it, where startActivity would throw.
     */
    private void gotoOnTel() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "4000000000");
        intent.setData(data);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void gotoOnline() {
        startActivity(new Intent(this, OnlineAnswerActivity.class));
    }

    private void gotoAddCar(){
        startActivity(new Intent(this,AddCarActivity.class));
    }

    private void gotoSetup(){
        // installType 1 is passed on here, while LocationFragment opens the same screen without
        // this extra.
        startActivity(new Intent(this, ChooseMealActivity.class).putExtra("installType", 1));
    }

    @Override
    public void setData(Object data) {

    }
}
