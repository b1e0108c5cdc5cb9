/*
 * Shows a web page in a WebView and links it to native features. On creation it configures the
 * WebView, then asks GetG7UrlPre for a link for the saved account; when a G7InfoBean reaches
 * setData, its link is loaded. A back press runs a script that lets the page handle the event; if
 * the page cannot, an alert that the chrome client intercepts steps back in history or closes the
 * activity. A file input in the page goes through a permission check, a camera-or-gallery popup
 * and onActivityResult, which answers whichever upload callback is pending.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetG7UrlPre;
import com.torvidor.tanchengbox.presenter.imp.GetG7UrlPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.G7InfoBean;
import com.torvidor.tanchengbox.utils.SP;

import java.io.File;

/**
 * 里程贷
 */
public class LiChengDaiActivity extends BaseActivity implements BaseView {

    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 128;//表单的结果回调
    private final static int FILE_CAMERA_RESULT_CODE = 129;//相机拍照后结果回调
    Toolbar toolbar;
    WebView webView;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    TextView toolbarTitle;
    // 相机拍照后图片文件的保存路径
    private String cameraFielPath;
    /**
     * The openFileChooser overloads set this single-Uri callback, and onShowFileChooser sets the
     * array callback below. Each is answered once and then cleared, and onActivityResult returns
     * early when both are null.
     */
    private ValueCallback<Uri> uploadMessage;//表单的数据信息
    private ValueCallback<Uri[]> uploadMessageAboveL;//表单的发送信息
    private GetG7UrlPre mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_cheng_dai);
        // Binding must come before initWebView and initView because both use the bound fields.
        // initWebView runs first so the settings and clients are in place before the presenter's
        // link can be loaded.
        ButterKnife.bind(this);
        initWebView();
        initView();

    }

    private void initView() {
        // Only toolbarMenu is shown, with a close icon that finishes at once. The navigation arrow
        // goes through onBack, so the page sees the back event first.
        toolbarMenu2.setVisibility(View.INVISIBLE);
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setImageResource(R.mipmap.white_close2);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiChengDaiActivity.this.finish();
            }
        });
        mPresenter = new GetG7UrlPreImp(this);
        // 调用获取G7链接,并加载到WebView中
        String account = SP.account(getApplicationContext());
        mPresenter.getG7Url(account);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptEnabled(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置自动缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //设置是否允许保存表单数据
        webSettings.setSaveFormData(true);
        //保存用户名密码
        webSettings.setSavePassword(true);

        //获取设备密度，设置屏幕适配模式
        DisplayMetrics dm = new  DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the default zoom by screen density: 120 dpi uses CLOSE, 160 uses MEDIUM and 240
        // uses FAR. Every other density keeps the WebView default.
        int mDensity = dm.densityDpi;
        if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        //设置是否支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webView.setLongClickable(true);
        //滚动条自动隐藏
        webView.setScrollbarFadingEnabled(true);
        //滚动条的位置
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);
        /**
         * 允许JavaScript自动打开窗口
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // After each page load, the toolbar title follows the document title, or shows "里程贷" when
        // that title is null or empty.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    toolbarTitle.setText(title);
                } else {
                    toolbarTitle.setText("里程贷");
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @SuppressWarnings("TargetApi")
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                initPermission();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                initPermission();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                uploadMessage = uploadFile;
                initPermission();
            }

            //Android >= 5.0 的文件选择回调
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this code now owns the callback and must answer it through
                // onReceiveValue, which the popup's cancel button and onActivityResult do.
                uploadMessageAboveL = filePathCallback;
                initPermission();
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                //结束页面
                if (message.equals("noNative")) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                //确认并关闭这个alert
                result.confirm();
                return true;
            }

        });
        /* 与JS交互时用到 */
        webView.addJavascriptInterface(new WebAppInterface(), "androidClose");
    }

    @Override
    public void setData(Object data) {
        // Any other data type is ignored. The link is read from the bean's info and loaded into
        // the already configured WebView.
        if (data instanceof G7InfoBean) {
            // 请求成功 ,加载G7 Url
            String g7Url = ((G7InfoBean) data).getInfo().getG7Url();
            webView.loadUrl(g7Url);
        }
    }

    @Override
    public void onBackPressed() {
        /* 返回键用javascript的返回事件 html */
        onBack();
    }

    private void onBack() {
        // If window.execNative is a function, the page receives 'BACK_EVENT' and decides what back
        // means. Otherwise alert('noNative') is raised, which onJsAlert turns into goBack or
        // finish.
        webView.loadUrl( "javascript:if(typeof window.execNative!='undefined'&window.execNative instanceof Function){ window.execNative('BACK_EVENT');} else {alert('noNative');}");
    }

    //---------------实现点击上传图片,调用拍照文件上传的逻辑---------------

    private void openImageChooserActivity() {
        // 弹框中的按钮，一个跳转到拍照，一个跳转到相册
        View inflate = LayoutInflater.from(this).inflate(R.layout.get_photo_layout, null);
        // The popup fills the screen and is anchored below webView. Each button dismisses it after
        // acting.
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(inflate);
        // 取消按钮反馈结果,也必须要有，否则下次点击没反应
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callback kinds are checked because the request may have come from either
                // openFileChooser or onShowFileChooser.
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);  //取消时将存放返回值的list 置空
                    uploadMessageAboveL = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);  //取消时将存放返回值的结果 置空
                    uploadMessage = null;
                }
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeCamera();
                popupWindow.dismiss();

            }
        });
        inflate.findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                popupWindow.dismiss();
            }
        });

        //在控件下方显示
        popupWindow.showAsDropDown(webView);

    }

    /**
     * 打开默认的系统内的文件进行图片选择上传动作
     */
    private void takePhoto() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for images that can be opened as streams.
        // The result returns under FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 调用相机拍照
     */
    private void takeCamera() {
        Intent intent;
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String state = Environment.getExternalStorageState();
        // When external storage is not mounted, no camera intent is started.
        if (state.equals(Environment.MEDIA_MOUNTED)) {//判断外部存储是否可用
            File path = new File(Environment.getExternalStorageDirectory(), "Pictures");
            if (!path.exists()) {
                path.mkdirs(); // 创建文件夹
            }
            // The path is kept in a field because onActivityResult needs it when the camera
            // returns no data. For example, it ends in Pictures/IMG<current millis>.jpg.
            cameraFielPath = path.getAbsolutePath() + "/" + "IMG" +
                    String.valueOf(System.currentTimeMillis()) + ".jpg";

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraFielPath);
                uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                uri = Uri.fromFile(new File(cameraFielPath));
            }
            //指定图片存放位置，指定后，在onActivityResult里得到的Data将为null
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, FILE_CAMERA_RESULT_CODE);//采用ForResult打开
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result that arrives with no pending callback, for example after a cancel in the popup,
        // is ignored.
        if (null == uploadMessage && null == uploadMessageAboveL) return;
        if (resultCode != RESULT_OK) {//如果不选择照片,则回调空值
            // Both callbacks are answered with null so the WebView can make another file request.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }

            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }
        // For a camera result, a data Uri in the returned intent is preferred, otherwise the saved
        // file is used if it exists on disk. The array callback is served first when both
        // callbacks are set.
        if (requestCode == FILE_CAMERA_RESULT_CODE) {
            Uri uri = null;
            if (intent != null && intent.getData() != null) {
                uri = intent.getData();
            }
            //没有返回数据时，使用拍照保存的文件
            if (uri == null && hasFile(cameraFielPath)) {
                uri = Uri.fromFile(new File(cameraFielPath));
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            Uri uri = null;
            if (intent != null) {
                uri = intent.getData();
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }

        }

    }

    /**
     * Reports whether anything exists at the path. Any exception, such as the NullPointerException
     * that new File throws for a null path, counts as absent.
     */
    public static boolean hasFile(String file) {
        boolean res;
        try {
            File f = new File(file);
            if (!f.exists()) { // 判断文件或文件夹是否存在
                res = false;
            } else {
                res = true;
            }
        } catch (Exception e) {
            res = false;
        }
        return res;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(Intent intent) {
        // A null intent answers the callback with null. Clip data items fill the array, but a
        // non-null data string replaces them with one parsed Uri. For example, three clip items
        // and no data string yield three Uris.
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    //---------------权限申请---------------
    //动态权限申请
    private void initPermission() {
        // Only CAMERA is checked, but all three permissions are requested together. When CAMERA is
        // already granted, the popup opens at once.
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager
                .PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, perms, 277);

        } else {//打开图片选择弹框
            openImageChooserActivity();
        }

    }

    //回调 onRequestPermissionsResult
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 277:
                // Only grantResults[0] decides whether the popup opens, and it is the CAMERA entry
                // because CAMERA is first in perms. The storage results are not checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImageChooserActivity();
                } else {
                    showToast("用户拒绝相机拍摄");
                }
                break;
            default:
                break;
        }
    }

    //---------------js调用原生---------------
    /**
     * js调用安卓方法
     */
    public class WebAppInterface {

        @JavascriptInterface
        public void closeActivity() {
            finish();
        }
    }
}
