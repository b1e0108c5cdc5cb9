/*
 * Runs the first step of company verification. It asks the server for a verification page URL,
 * loads it in an in-app WebView, and on "next" asks whether verification has passed. Both
 * presenters reply through setData: a Bean carries the page URL and an InfoBean carries the
 * result. Only the result "1" moves on to OrgAuth2Activity, passing the same card_id and
 * companyName, and closes this step.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetOrgAuthUrlPre;
import com.torvidor.tanchengbox.presenter.QueryOrgAuthUrlPre;
import com.torvidor.tanchengbox.presenter.imp.GetOrgAuthUrlPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryOrgAuthUrlPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 企业实名认证第一步：打开认证页（getOrgAuthUrl），完成后查询认证结果（queryOrgAuthUrl），
 * 通过（info "1"）后进入签约 OrgAuth2Activity。
 */
public class OrgAuthActivity extends BaseActivity implements BaseView, View.OnClickListener {

    private WebView webContent;
    private Button btnNext;

    private String card_id;
    private String companyName;
    private GetOrgAuthUrlPre getOrgAuthUrlPre;
    private QueryOrgAuthUrlPre queryOrgAuthUrlPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_auth);
        ActivityHelp.getInstance().setToolbar(this, "企业实名认证", R.mipmap.back);
        webContent = (WebView) findViewById(R.id.web_content);
        btnNext = (Button) findViewById(R.id.btn_next);
        // Either extra may be null, and it is passed to both presenters unchanged.
        if (getIntent() != null) {
            card_id = getIntent().getStringExtra("card_id");
            companyName = getIntent().getStringExtra("companyName");
        }
        initWebView();
        initEvent();
        getOrgAuthUrlPre = new GetOrgAuthUrlPreImp(this);
        // The URL is requested as soon as the screen opens, and it is loaded once the Bean reply
        // reaches setData.
        getOrgAuthUrlPre.getOrgAuthUrl(card_id, companyName);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        btnNext.setOnClickListener(this);
    }

    private void initWebView() {
        WebSettings settings = webContent.getSettings();
        // The verification page needs JavaScript and DOM storage, so both are turned on before any
        // URL is loaded.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator follows page loads: shown when a page starts and hidden
                // when it finishes, for every page in the flow.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is reloaded in this same WebView, and returning true marks it
                // handled, so the flow never leaves for an external browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The query presenter is created on the first tap and reused for later taps.
                if (queryOrgAuthUrlPre == null) {
                    queryOrgAuthUrlPre = new QueryOrgAuthUrlPreImp(this);
                }
                queryOrgAuthUrlPre.queryOrgAuth(card_id, companyName);
                break;
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Bean) {
            // The auth page URL.
            webContent.loadUrl(String.valueOf(((Bean) data).getInfo()));
        } else if (data instanceof InfoBean) {
            // Any result other than "1", including null, counts as not yet verified.
            if ("1".equals(((InfoBean) data).getInfo())) {
                startActivity(new Intent(this, OrgAuth2Activity.class)
                        .putExtra("card_id", card_id).putExtra("companyName", companyName));
                // Finishing here means that going back from the signing step skips this page.
                finish();
            } else {
                showToast("企业认证尚未完成，请完成认证后再进行下一步");
            }
        }
    }
}
