/*
 * Looks up the content text, the choose check box and the mains layout of a choice row by ID and
 * stores them in a CheckBoxAdapter.ViewHolder. unbind nulls the three fields so the holder stops
 * referencing the row's views.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CheckBoxAdapter$ViewHolder$$ViewBinder<T extends CheckBoxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing ID makes findRequiredView fail with the quoted field name in its message.
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.choose, "field 'choose'");
        target.choose = finder.castView(view, R.id.choose, "field 'choose'");
        view = finder.findRequiredView(source, R.id.mains, "field 'mains'");
        target.mains = finder.castView(view, R.id.mains, "field 'mains'");
    }

    @Override
    public void unbind(T target) {
        target.content = null;
        target.choose = null;
        target.mains = null;
    }
}
