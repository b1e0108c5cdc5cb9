/*
 * A plain view whose two constructors both call setUpData, which only makes the view focusable; it
 * adds no drawing or measuring of its own.
 */
package com.torvidor.tanchengbox.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScoreResultView extends View {
    public ScoreResultView(Context context) {
        super(context);
        setUpData();

    }

    public ScoreResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpData();
    }

    public void setUpData(){
        setFocusable(true);
    }


}
