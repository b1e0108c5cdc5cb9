/*
 * Shows a contract-signing web page in a WebView and reacts once when the page's address reaches a
 * signing callback. A credit-contract callback shows a confirmation dialog, posts a "sureLoanSuc"
 * MainEvent and closes the screen. A repayment-contract callback passes the loan fields from the
 * intent to the LousSuccessAndChargePre presenter. setData, the BaseView callback, shows a dialog
 * whatever it receives, then posts the same event, opens GivePointsActivity and finishes.
 * centerFlag is shared by both callback branches, so after either one fires, neither fires again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.LousSuccessAndChargePre;
import com.torvidor.tanchengbox.presenter.imp.LousSuccessAndChargePreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class JXWhiteStripSureLoanWebActivity extends BaseActivity implements BaseView {

    /**
     * These view fields are filled by the ViewBinder in ButterKnife.bind and nulled by its unbind.
     */
    WebView mWebView;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;  
    Toolbar toolbar;
    AppBarLayout appBarLayout;

    private WebSettings mWebSettings;
    private String url;
    /**
     * Starts true and is cleared by the first matched callback. Nothing sets it back, so any later
     * resource load on a callback page is ignored.
     */
    private boolean centerFlag = true;

    private String loan_amount;//贷款金额
    private String iousPayType;//还款方式
    private String iousPayCardNum;//客户代偿卡Id
    private String order_no;//订单id

    /**
     * Not sent to the presenter; it is only forwarded to GivePointsActivity from setData.
     */
    private String payWay;

    private LousSuccessAndChargePre lousSuccessAndChargePre;

    private boolean isSignContract = false;//是否是金箱签约的页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // The loan extras are read only when signContract is true. Otherwise they stay null, and
        // the repayment branch would hand nulls to the presenter.
        isSignContract = intent.getBooleanExtra("signContract", false);
        if (isSignContract) {
            loan_amount = intent.getStringExtra("loan_amount");
            iousPayType = intent.getStringExtra("iousPayType");
            iousPayCardNum = intent.getStringExtra("iousPayCardNum");
            order_no = intent.getStringExtra("order_no");
            payWay = intent.getStringExtra("payWay");
        }

        Log.e("urlf", url);
        ActivityHelp.getInstance().setToolbar(this, "签署合同", R.mipmap.back);
        initData();

    }

    private void initData() {
        // With a missing or empty url, no settings, clients or load are applied and no loading
        // indicator is shown.
        if (!TextUtils.isEmpty(url)) {
            mWebSettings = mWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setAllowFileAccess(true);
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setSupportMultipleWindows(true);
            mWebSettings.setAppCacheEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setGeolocationEnabled(true);
            mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The client is installed before loadUrl so the first page's resource loads are
            // already watched.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                    // The check uses the page's current address, not the resource url. It fires on
                    // the first resource loaded after the page address contains a marker, e.g.
                    // ".../creditSigndocCallback?x=1".
                    String nowUrl = mWebView.getUrl();
                    if (centerFlag && nowUrl.contains("creditSigndocCallback")) {//授信合同签订
                        centerFlag = false;
                        showBaseDialog("授信合同签约成功,请耐心等待业务员联系", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //通知额度列表
                                EventBus.getDefault().post(new MainEvent("sureLoanSuc"));
                                dialog.dismiss();
                                finish();

                            }
                        }, null, null);
                    } else if (centerFlag && nowUrl.contains("lousSigndocCallback")) {//还款合同签订
                        centerFlag = false;
                        // The presenter is created lazily with this activity as its view, and at
                        // most once per activity because centerFlag stops a second call.
                        if (lousSuccessAndChargePre == null) {
                            lousSuccessAndChargePre = new LousSuccessAndChargePreImp(JXWhiteStripSureLoanWebActivity.this);
                        }
                        lousSuccessAndChargePre.lousSuccessAndCharge(loan_amount, iousPayType, iousPayCardNum, order_no);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true tells the WebView the host handles the navigation. Since
                    // nothing here loads the url, link navigations this callback receives do not
                    // happen.
                    return true;
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // The loading indicator is hidden only when progress reaches exactly 100.
                    // Intermediate values leave it showing.
                    if (newProgress == 100) {
                        hideLoading();
                    }
                }
            });
            mWebView.loadUrl(url);
            // showLoading follows loadUrl, so the indicator covers the whole page load.
            showLoading();
        }
    }

    // 设置回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen instead of stepping back through the WebView's history. It
        // returns false without passing the key to the superclass.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setData(Object obj) {
        // The argument is ignored; any call shows the disbursement notice.
        showBaseDialog("放款时间为1-3分钟，具体以收到短信和坦程小金库可使用余额为准", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //通知额度列表
                EventBus.getDefault().post(new MainEvent("sureLoanSuc"));
                // Starts the points screen with the amount, payment way and card id taken from the
                // intent, then finishes. These are null unless signContract was set.
                GivePointsActivity.start(JXWhiteStripSureLoanWebActivity.this, loan_amount, payWay, iousPayCardNum);
                finish();
                dialog.dismiss();

            }
        }, null, null);
    }
}
