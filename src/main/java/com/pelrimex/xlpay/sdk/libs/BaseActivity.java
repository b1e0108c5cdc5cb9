/*
 * A base Android activity that keeps itself as a Context and builds a non-cancelable progress
 * dialog in onCreate. It also has a helper that shows a short Toast.
 */
package com.pelrimex.xlpay.sdk.libs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

/**
 * SDK页面基类：上下文、提交时的进度框和提示
 */
public class BaseActivity extends Activity {
    public Context context;
    public Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before they use context or progressDialog, because
        // both stay null until then.
        context = this;
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);
        progressDialog = dialog;
    }

    /**
     * 显示提示
     */
    public void alertToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
