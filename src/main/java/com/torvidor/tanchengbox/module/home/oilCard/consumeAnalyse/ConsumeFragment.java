/*
 * Shows an oil card consumption analysis page inside a WebView under a custom toolbar. onAttach
 * keeps the host, which must be an OilCardActivity. onCreateView binds the views, registers with
 * EventBus and calls initView, which sets up the toolbar and WebView and, 100 ms later, loads the
 * page with the account, selected main card and selected month read from SP. request rebuilds the
 * same address from the current SP values and forces a reload, so calling it after those values
 * change refreshes the page. onDestroyView releases the bindings and unregisters from EventBus.
 */
package com.torvidor.tanchengbox.module.home.oilCard.consumeAnalyse;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.root.OilCardActivity;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

public class ConsumeFragment extends BaseFragment implements OnItemClickListener,View.OnClickListener,BaseView{
    Toolbar toolbar;
    WebView webContent;
    private OilCardActivity oilCardActivity;
    private App mApp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if attached to any other activity; onCreateView and initView
        // rely on this reference.
        oilCardActivity= (OilCardActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_consume_analyse, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mApp = (App) oilCardActivity.getApplication();
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // Clearing the built-in title leaves the text set on R.id.toolbar_title as the only
        // visible title.
        toolbar.setTitle("");
        TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tv.setText("油卡消费分析");
        oilCardActivity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oilCardActivity.onBackPressed();
            }
        });
        // From KitKat on, 25 dp of top padding is added and the height becomes 81 dp, which is 56
        // + 25, so the content below the padding keeps the 56 dp used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25), 0, 0);
            params.height = DensityUtil.dip2px(getActivity(), 81);
            toolbar.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = DensityUtil.dip2px(getActivity(), 56);
            toolbar.setLayoutParams(params);
        }
        initWebView();

        // The empty-string defaults mean a missing card or month is sent as an empty query value.
        final String customer_code=SP.account(oilCardActivity);
        final String main_card= (String) SP.get(oilCardActivity,"selectMainCard","");
        final String select_month= (String) SP.get(oilCardActivity,"selectMonth","");
        // The load is posted to run 100 ms later on the main thread rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webContent.loadUrl("http://wx.oilservice.example/oilcard/index.html#/oilCard/consumeAnalyse?customer_code="+customer_code+"&main_card="+main_card+"&select_month="+select_month);
            }
        }, 100L);
    }

    public void request(){
        final String customer_code=SP.account(oilCardActivity);
        final String main_card= (String) SP.get(oilCardActivity,"selectMainCard","");
        final String select_month= (String) SP.get(oilCardActivity,"selectMonth","");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webContent.loadUrl("http://wx.oilservice.example/oilcard/index.html#/oilCard/consumeAnalyse?customer_code="+customer_code+"&main_card="+main_card+"&select_month="+select_month);
                // The query values sit after the '#', and changing only that part does not reload
                // a page by itself, so this script reload makes the page start again with the new
                // values.
                webContent.loadUrl("javascript:window.location.reload( true )");
            }
        }, 100L);
    }
    private void initWebView() {
        WebSettings webSettings = webContent.getSettings();
        // The page is a script app routed by the part after '#', so JavaScript and DOM storage are
        // enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Replaces the whole user agent with this fixed string instead of adding to the default
        // one.
        webSettings.setUserAgentString("User-Agent:Android");//User-Agent中添加Android标示

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webContent.setWebViewClient(new WebViewClient());
        webContent.setWebChromeClient(new WebChromeClient());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls webContent and toolbar, the fields the delayed loads use.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setData(Object object) {

    }
}
