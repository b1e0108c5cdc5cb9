package com.torvidor.tanchengbox.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable blue, not underlined, span inside a text (agreement names, phone numbers); a tap runs
 * the given listener.
 */
public class Clickable extends ClickableSpan {

    private final View.OnClickListener listener;

    public Clickable(Context context, View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#268EFF"));
        ds.setUnderlineText(false);
    }
}
