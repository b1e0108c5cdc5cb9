/*
 * Hosts a web page for company real-name authentication and contract signing. onCreate reads the
 * card id and company name extras and sets up the toolbar and web view. 350 ms later it asks the
 * GetSignContractUrlPre presenter for a contract URL, which comes back through setData and is
 * loaded into the web view. Back, from the system or the toolbar arrow, opens a full-screen
 * confirm popup; confirming posts a refresh event on the default EventBus and closes. The close
 * icon instead finishes at once.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.GetSignContractUrlPre;
import com.torvidor.tanchengbox.presenter.imp.GetSignContractUrlPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import de.greenrobot.event.EventBus;

public class OrgAuth2Activity extends BaseActivity implements BaseView{

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    WebView webContent;

    private String card_id;
    private GetSignContractUrlPre getSignContractUrlPre;
    private String companyName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_auth2);
        ButterKnife.bind(this);
        // Pairs with the unregister call in onDestroy; both must stay so that the bus drops this
        // activity when it is destroyed.
        EventBus.getDefault().register(this);

        if(getIntent()!=null){
            card_id=getIntent().getStringExtra("card_id");
            companyName=getIntent().getStringExtra("companyName");
        }
        initToolbar();
        initWebView();

        // The request runs on the main thread 350 ms after onCreate, after the web view is
        // configured. card_id and companyName are null if the extras were absent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestContract();
            }
        },350);
    }

    private void initToolbar() {
        toolbarTitle.setText("企业实名认证");
        toolbar.setNavigationIcon(R.mipmap.back);
        // The close icon calls finish directly, skipping both the confirm popup and the refresh
        // event that back goes through.
        toolbarMenu.setImageResource(R.mipmap.white_close2);
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }


    /**
     * Reuses the leave popup layout with its own message. The popup fills the screen and is
     * anchored below the toolbar.
     */
    private void showInfoPopup() {
        View selectCarType= LayoutInflater.from(this).inflate(
                R.layout.scan_leave_popup_layout,
                null);
        final PopupWindow leavePopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        TextView txtContent=(TextView)selectCarType.findViewById(R.id.txt_content);
        txtContent.setText("若合同未签署，将重新签署");
        leavePopup.setContentView(selectCarType);
        selectCarType.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and leaves the user on the page.
                if(leavePopup!=null&&leavePopup.isShowing()){
                    leavePopup.dismiss();
                }
            }
        });
        selectCarType.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(leavePopup!=null&&leavePopup.isShowing()){
                    leavePopup.dismiss();
                }
                // Confirm sends MainEvent subscribers the "refreshOilCard" action before this
                // screen finishes.
                EventBus.getDefault().post(new MainEvent("refreshOilCard"));
                finish();
            }
        });
        leavePopup.showAsDropDown(toolbar);
    }


    /**
     * Enables JavaScript, DOM storage and script-opened windows for the signing page. The wide
     * viewport with overview mode fits the page to the screen width.
     */
    private void initWebView (){
        WebSettings settings=webContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.supportMultipleWindows();
        settings.setAllowContentAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //自适应设置
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        // Replaces the default user agent with this fixed string.
        settings.setUserAgentString("User-Agent:Android");

        // showLoading and hideLoading bracket each page load, so every redirect shows the
        // indicator again.
        webContent.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link and redirect loads inside this web view rather than an outside
                // browser. Returning true tells WebView the app has handled the URL.
                view.loadUrl(url);
                Log.e("constractUrl",url);
                return true;
            }
        });

        webContent.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Creates the presenter on first use and requests the signing URL for the card and company
     * taken from the intent.
     */
    private void requestContract (){
        if(getSignContractUrlPre==null){
            getSignContractUrlPre=new GetSignContractUrlPreImp(this);
        }
        getSignContractUrlPre.getSignContractUrl(card_id,companyName);
    }

    @Override
    public void setData(Object data) {
        // Other result types are ignored.
        if(data instanceof Bean){
            Bean bean=(Bean)data;
            Log.e("contractEnd",String.valueOf(bean.getInfo()));
            // The URL is the Bean's info turned into a string, so a null info becomes the text
            // "null".
            webContent.loadUrl(String.valueOf(bean.getInfo()));
        }
    }

    private void onBack (){
        showInfoPopup();
    }

    /**
     * System back is routed to the confirm popup, the same as the toolbar arrow, instead of
     * leaving immediately.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
