/*
 * Clickable text span whose onClick does nothing unless a subclass overrides it.
 */
package com.torvidor.tanchengbox.event;

import android.text.style.ClickableSpan;
import android.view.View;

public class TextClick extends ClickableSpan {
    @Override
    public void onClick(View view) {
    }
}
