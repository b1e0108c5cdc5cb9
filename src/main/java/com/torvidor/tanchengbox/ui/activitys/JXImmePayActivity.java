/*
 * Runs the payment of one order in a WebView. The order number from the intent and the stored
 * account go to GetJXPayPresenter. Its result reaches setData as a map: result "0" shows the info
 * as an error, and any other value loads the info as the page URL. After each page finishes
 * loading, the WebView calls the page's alertResult function. An alert with the message
 * "completed" opens a dialog that returns result code 273 with paySuccess=1 and finishes the
 * activity. The activity registers with the default EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetJXPayPresenter;
import com.torvidor.tanchengbox.presenter.imp.GetJXPayPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class JXImmePayActivity extends BaseActivity implements BaseView{

    WebView webWapPay;
    TextView txtBack;

    private GetJXPayPresenter payPresenter;

    private String order_no;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jximme_pay);
        ButterKnife.bind(this);
        // The registration is removed in onDestroy; both calls must stay paired.
        EventBus.getDefault().register(this);
        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back text first goes back in the WebView's history and leaves the activity
                // only once no history remains.
                if (webWapPay.canGoBack()){
                    webWapPay.goBack();
                }else{
                    onBackPressed();
                }
            }
        });
        if(getIntent()!=null){
            // If the intent has no "order_no" extra, order_no stays null and is still sent to the
            // presenter.
            order_no= getIntent().getStringExtra("order_no");
        }
        payPresenter  = new GetJXPayPresenterImp(this);

        if(payPresenter!=null){
            // The request is sent before initWebView runs, and the URL is loaded only later, when
            // the result reaches setData.
            payPresenter.getJXPay(order_no, SP.account(this));
        }

        initWebView();

    }

    private void initWebView() {

        WebSettings webSettings = webWapPay.getSettings();

        //设置js是否可用
        webSettings.setJavaScriptEnabled(true);
        //开启 DOMStorage 缓存
        webSettings.setDomStorageEnabled(true);

        // 打开网页时不调用系统浏览器， 而是在本WebView中显示
        // 设置不用系统浏览器打开,直接显示在当前Webview
        webWapPay.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //通过 WebViewClient 对象通知本地环境页面加载结束，调用 alertResult 方法（在 JS 代码中会定义该方法）。
                webWapPay.loadUrl("javascript:alertResult()");
            }
        });

        //在该事件方法中会拦截 JS 代码发送出来的参数，并在 if 语句中定义面来会执行的逻辑。
        webSettings.setBlockNetworkImage(false);//设置WebView可以访问网络上的图片
        webWapPay.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                //判断 h5 传来的值
                if (message.equals("completed")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(JXImmePayActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("支付完成");
                    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent();
                            intent.putExtra("paySuccess",1);
                            // The caller gets result code 273 with the extra paySuccess=1 only
                            // after the user confirms the dialog.
                            setResult(273,intent);

                            finish();
                        }
                    });
                    // The dialog cannot be dismissed, so the only way out is the OK button, which
                    // sets the result.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                //处理完毕后，调用 confirm 方法
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                //处理完毕后，调用 confirm 方法
                result.confirm();
                return true;
            }
        });

        //设置编码
        webSettings.setDefaultTextEncodingName("GBK");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(Object data) {
        if(data instanceof Bean){
            // The info is cast without a check to a map that must hold "result" and "info"; a
            // missing key fails on toString.
            Map<String,Object> map= (Map<String, Object>) ((Bean) data).getInfo();
            // "0" marks a failed request whose info is a message; any other result treats info as
            // the payment URL.
            if(map.get("result").toString().equals("0")){
                showError(map.get("info").toString());
            }
            else{
                webWapPay.loadUrl(map.get("info").toString());
            }
        }

    }

    class JsOperation{
        @JavascriptInterface
        public void result(String message){
            Toast.makeText(getApplicationContext(),"123",Toast.LENGTH_SHORT).show();
        }
    }
}
