package com.torvidor.tanchengbox.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

/**
 * Builds the loading dialog (spinner and message) that screens show while a request runs.
 */
public class DialogUtils {

    /** The dialog is created but not shown; it cannot be cancelled by touching outside. */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.core_dialog_loading, null);
        TextView tip = (TextView) view.findViewById(R.id.core_loading_text);
        tip.setText(msg);
        Dialog dialog = new Dialog(context, R.style.CoreLoadingDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
