/*
 * Hosts a contract signing web page and reports the outcome to other screens as EventBus MainEvent
 * messages. onCreate registers with EventBus, reads the url, boo and lpn extras, and shows the
 * toolbar only for a true boo with a non-empty lpn. initData takes the order number from the URL
 * and loads the page. The sign-off callback address seen among loaded resources shows a notice and
 * posts "signSuccese". setData handles verification results, requesting again while the status is
 * pending and otherwise showing a failure or success dialog. onDestroy unregisters from EventBus.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.VerifyLoanOrderPre;
import com.torvidor.tanchengbox.presenter.imp.VerifyLoanOrderPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.VerifyLoanOrderBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.L;

import de.greenrobot.event.EventBus;

/**
 * 合同签约
 */
public class SignWebActivity extends BaseActivity implements BaseView {
    WebView mWebView;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    private String url;
    private WebSettings mWebSettings;
    /**
     * With a non-empty lpn, selects whether the toolbar is shown with the plate number as its
     * title.
     */
    private boolean boo;
    private String mLpn;
    /**
     * Order number taken from the url and passed to the verification request.
     */
    private String order_id;
    VerifyLoanOrderPre verifyLoanOrderPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        boo = intent.getBooleanExtra("boo", false);
        mLpn = intent.getStringExtra("lpn");
        if (boo && !TextUtils.isEmpty(mLpn)) {
            ActivityHelp.getInstance().setToolbar(this, mLpn, R.mipmap.back);//设置标题车牌号
        } else {
            // Without boo and an lpn the whole app bar is hidden.
            appBarLayout.setVisibility(View.GONE);//隐藏标题布局
        }
        initData();
    }

    private void initData() {
        // For a null or empty url nothing is loaded and no WebView clients are set.
        if (null != url && !url.equals("")) {
            // Takes the text between "order_no=" and "&docid": "...?order_no=A1&docid=9" gives
            // "A1". A url without "order_no=" throws ArrayIndexOutOfBoundsException here.
            order_id = url.split("order_no=")[1].split("&docid")[0];
            L.e("url", url);
            mWebView.loadUrl(url);
            mWebSettings = mWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setAllowFileAccess(true);
            mWebSettings.setDomStorageEnabled(true);

            //否则跳转到系统默认内置浏览器中
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {//点击链接
                    // Returning true tells the WebView the app handled the navigation, which here
                    // means loading it in this same view.
                    view.loadUrl(url);//使用当前webview处理跳转
                    return true;
                }

                @Override
                public void onLoadResource(WebView view, String url) {//加载资源

                    super.onLoadResource(view, url);
                    // Every loaded resource is compared with the fixed callback address. A match
                    // shows the notice, and its button closes this screen and posts "signSuccese".
                    if ("http://sign.example/tc_vsmp/signdocCallback".equals(url)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SignWebActivity.this);//定义一个弹出框对象
                        builder.setTitle("提示");//设置标题
                        builder.setMessage("放款时间为1-3分钟，具体以收到短信和白条可使用余额为准");

                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {//监听确定按钮
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                                EventBus.getDefault().post(new MainEvent("signSuccese"));
                            }
                        });
                        builder.create().show();//弹出框显示
                    }

                }
            });


            // Only the default progress handling runs.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                }
            });
        }
    }

    private void verifyLoanOrder() {
        // The presenter is created on first use and reused by later polls.
        if (null == verifyLoanOrderPre)
            verifyLoanOrderPre = new VerifyLoanOrderPresenterImp(this);
        verifyLoanOrderPre.verifyLoanOrder(order_id);
    }

    @Override
    public void setData(Object object) {
        if (object instanceof VerifyLoanOrderBean) {
            VerifyLoanOrderBean verifyLoanOrderBean = (VerifyLoanOrderBean) object;
            //0:待确认,1:不成功,2:成功
            if (verifyLoanOrderBean.getInfo().getStatus() == 0) {
                // A pending status requests verification again at once, so repeated pending
                // results keep polling until status 1 or 2 arrives.
                verifyLoanOrder();
            } else if (verifyLoanOrderBean.getInfo().getStatus() == 1) {
                // The loading indicator is hidden before the result dialog is shown.
                hideLoading();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);//定义一个弹出框对象
                builder.setTitle("提示");//设置标题
                builder.setMessage("签约失败！");//设置内容

                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {//监听确定按钮
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        // Subscribers are told the signing failed after this screen has been asked
                        // to finish.
                        EventBus.getDefault().post(new MainEvent("signFail"));
                    }
                });
                builder.create().show();//弹出框显示
            } else if (verifyLoanOrderBean.getInfo().getStatus() == 2) {
                hideLoading();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);//定义一个弹出框对象
                builder.setTitle("提示");//设置标题
                builder.setMessage("签约成功！");//设置内容

                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {//监听确定按钮
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        // Posts the same "signSuccese" message that the callback notice posts.
                        EventBus.getDefault().post(new MainEvent("signSuccese"));
                    }
                });
                builder.create().show();//弹出框显示
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus drops this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机返回键的方法，注意不是点击webview的返回键
        // The hardware back key always posts "paySuccess" and closes the screen, whatever the
        // signing state and web history. The default key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new MainEvent("paySuccess"));
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
