/*
 * Shows one invoice's details. The invoice id comes from the launching intent, and the activity
 * lists that invoice's orders and lets the user copy or open the invoice link. Setup schedules a
 * first request 350 ms later, and each pull-to-refresh calls the same request. The request lazily
 * creates a presenter and asks it for the details of receiptId. setData takes a ReceiptDetailInfo,
 * stores its link in picUrl, updates the download label and menu title to match, and replaces the
 * order list. The copy-link menu item and the download label both read picUrl, so they only work
 * once details have arrived.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FindInvoiceDetailPre;
import com.torvidor.tanchengbox.presenter.imp.FindInvoiceDetailPreImp;
import com.torvidor.tanchengbox.ui.adapters.NoReceiptOrder2Adapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptDetailInfo;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderBean;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration2;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ReceiptDetailActivity extends BaseActivity implements BaseView {


    Toolbar toolbar;
    TextView toolbarTitle;

    RecyclerView listOrder;
    SwipeRefresh refreshLayout;

    WebView webView;
    TextView txtdownload;

    /**
     * Defaults to 0 when the intent has no "receiptId" extra.
     */
    private int receiptId;
    private FindInvoiceDetailPre findInvoiceDetailPre;
    private NoReceiptOrder2Adapter mAdapter;
    private ArrayList<ReceiptOrderBean> orderEntities;
    /**
     * Allocated in initView.
     */
    private List<String> images;
    /**
     * Empty or null until setData receives a link. Every action that needs the link checks for
     * this first.
     */
    private String picUrl;
    ClipboardManager myClipboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_detail);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            receiptId = getIntent().getIntExtra("receiptId", 0);
        }
        initView();
        initWeb();

    }

    private void initView() {
        // The toolbar is configured here directly rather than through a shared helper, because
        // this screen also needs a custom title and a menu.
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarTitle.setText("发票详情");
        myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("发票链接");
        // The handler ignores which item was clicked and returns false in both branches. With no
        // link it only shows a toast; otherwise it copies picUrl as plain text to the clipboard.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (TextUtils.isEmpty(picUrl)) {
                    showToast("无法获取发票链接");
                    return false;
                }
                ClipData myClip;
                myClip = ClipData.newPlainText("text", picUrl);
                myClipboard.setPrimaryClip(myClip);
                showToast("复制发票链接成功，请至浏览器打开");
                return false;
            }
        });

        refreshLayout.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);

        images = new ArrayList<>();

        orderEntities = new ArrayList<>();
        // The adapter holds this same list instance. setData must therefore change it in place,
        // not assign a new list.
        mAdapter = new NoReceiptOrder2Adapter(orderEntities, this);
        listOrder.setAdapter(mAdapter);
        listOrder.setLayoutManager(new LinearLayoutManager(this));
        // Adds spacing between order rows, using 30 as the spacing value.
        listOrder.addItemDecoration(new SpacesItemDecoration2(30));
        // The Handler is created on the main thread in onCreate, so request runs there once the
        // 350 ms delay has passed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                request();
            }
        }, 350);

        // A pull calls the same request. The spinner is turned off only in setData when a
        // ReceiptDetailInfo arrives.
        refreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
    }

    private void initWeb() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on and pages fit the viewport with zoom allowed, so the loaded invoice
        // page can be scaled by the user.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); //支持缩放
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // When the loaded page starts a download, its URL is passed to the system in an
        // ACTION_VIEW intent instead of being fetched by the WebView.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    private void request() {
        // The presenter is created on the first call and reused for every later refresh.
        if (findInvoiceDetailPre == null)
            findInvoiceDetailPre = new FindInvoiceDetailPreImp(this);
        findInvoiceDetailPre.findInvoiceDetail(receiptId);

    }


    private void showImgPop() {
        if (TextUtils.isEmpty(picUrl)) {
            showToast("获取照片失败");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.scan_pic_layout, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.view_pic);
        final PopupWindow popup = new PopupWindow(-1, -1);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        popup.setContentView(view);
        Glide.with(this).load(picUrl).into(photoView);
        popup.setOutsideTouchable(false);
        popup.showAsDropDown(toolbar);
    }

    private void initPermission() {
        //动态检查权限
        boolean hasPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            //动态申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    0x115);
        } else {
            downloadPic();
        }
    }

    /**
     * Only reacts to request code 0x115, the code that initPermission uses. An empty result array,
     * which happens when the request is interrupted, is treated the same as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x115) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                downloadPic();
            }
        }
    }

    private void downloadPic() {
        if (TextUtils.isEmpty(picUrl)) {
            showToast("获取照片失败");
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.url2BitMap(picUrl);
                BitmapUtils.saveBmp2Gallery(ReceiptDetailActivity.this, bitmap, receiptId + "发票");
            }
        });
        thread.start();
        showToast("保存成功");
        toolbar.getMenu().findItem(R.id.menu_back_right).setEnabled(false);
    }

    @Override
    public void setData(Object obj) {

        // Any other object type is ignored, which also leaves the refresh spinner running.
        if (obj instanceof ReceiptDetailInfo) {
            ReceiptDetailInfo receiptDetailInfo = (ReceiptDetailInfo) obj;
            picUrl = receiptDetailInfo.getInfo().getPicPdfUrl();
            // An empty link switches the label and menu title to a pending state in red. A
            // non-empty link shows the download prompt in dark grey and restores the link title.
            if (TextUtils.isEmpty(picUrl)) {
                txtdownload.setText("出票中..");
                txtdownload.setTextColor(Color.parseColor("#e83121"));
                toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("出票中");
            } else {
                txtdownload.setText("点击下载发票..");
                txtdownload.setTextColor(Color.parseColor("#333333"));
                toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("发票链接");
            }


            // Clearing before addAll makes a refresh replace the rows instead of appending to
            // them. For example, 3 existing rows and 2 fetched rows give 2 rows, not 5.
            orderEntities.clear();
            orderEntities.addAll(receiptDetailInfo.getInfo().getOrders());
            mAdapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }


    }

    /**
     * Reached through the debounced click listener set in the binder. The switch only handles the
     * download label.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_download:
                if (TextUtils.isEmpty(picUrl)) {
                    showToast("获取链接失败");
                    return;
                }
                // Opens the link inside the embedded WebView. If the server answers with a
                // download, the DownloadListener from initWeb passes it to another app.
                webView.loadUrl(picUrl);
                break;
        }
    }
}
