/*
 * Shows one message either as a web page or as plain title and body text. onCreate inflates the
 * layout, binds the view fields and reads the launching intent's noNotice flag, then initView
 * picks the data source. With noNotice set, the source is a parcelable bean from the intent;
 * otherwise it is the title, summary and picture address held on the App object. In both cases a
 * non-empty picture address is loaded into the WebView, while an empty or null one fills the title
 * and content views instead.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.MessageListBean;
import com.torvidor.tanchengbox.ui.custom.ResizableImageView;

import uk.co.senab.photoview.PhotoView;

public class MessageDetailActivity extends BaseActivity {

    // Bound by MessageDetailActivity$$ViewBinder
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvContent;
    ScrollView svTxt;
    RelativeLayout rlContent;
    PhotoView imgContent;
    ResizableImageView imgContent2;
    WebView wView;
    private MessageListBean.InfoBean bean;
    private Gson mGson;
    private Intent intent;
    private boolean noNotice;
    private App mApp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since the binder finds each view in it. Binding
        // in turn must come before initView, which uses those fields.
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        mApp = (App) getApplication();
        intent = getIntent();
        // A missing extra counts as false, which sends initView to the values stored on App.
        noNotice = intent.getBooleanExtra("noNotice", false);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.ic_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A wide viewport with overview mode makes the page open zoomed out to its full width, and
        // zoom support lets the user enlarge it.
        WebSettings settings = wView.getSettings();
        settings.setUseWideViewPort(true);
        //自适应内容
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件
        settings.setBuiltInZoomControls(true);

        if (noNotice) {
            bean = intent.getParcelableExtra("bean");
            // If the bean is null, no content view is changed from how the layout defined it.
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getBigpicurl())) {
                    wView.setVisibility(View.VISIBLE);
                    Log.d("getBigpicurl", bean.getBigpicurl());
                    wView.loadUrl(bean.getBigpicurl());
                } else {
                    svTxt.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvTitle.setText(bean.getTitle());
                    tvContent.setText(bean.getMsg());
                }
            }
        } else {
            if (mGson == null) {
                mGson = new Gson();
            }
            String title = mApp.title;
            String summary = mApp.summary;
            String bigpicurl = mApp.bigpicurl;
            Log.e("tag", "title: " + title + ",summary: " +summary + ",bigpicurl: " +bigpicurl);
            // TextUtils.isEmpty treats null and empty strings alike, so a null bigpicurl takes the
            // text branch.
            if (!TextUtils.isEmpty(bigpicurl)) {
                wView.setVisibility(View.VISIBLE);
                Log.d("bigpicurl", bigpicurl);
                wView.loadUrl(bigpicurl);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                tvContent.setText(summary);
            }
        }
    }
}
