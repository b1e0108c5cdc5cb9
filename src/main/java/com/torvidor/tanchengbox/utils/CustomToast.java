/*
 * Shows messages in one Toast built from R.layout.core_toast. The Toast is built on the first call
 * that has a non-null context and message; later calls only swap the text and show it again.
 */
package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvidor.tanchengbox.R;

/**
 * The app's dark, centred toast. One toast is kept and its text replaced, so quick messages do not queue up.
 */
public class CustomToast {

    private static Toast mToast;
    private static TextView mText;

    public static void showToast(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        if (mToast == null) {
            // Built on the application context, so the static Toast holds no activity.
            Context app = context.getApplicationContext();
            View view = LayoutInflater.from(app).inflate(R.layout.core_toast, null);
            mText = (TextView) view.findViewById(R.id.core_toast_text);
            mToast = new Toast(app);
            mToast.setView(view);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mText.setText(message);
        mToast.show();
    }
}
