/*
 * Attaches the price and time text views of one bill row to the ViewHolder fields and clears them
 * on unbind; both ids must be in the layout.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * Both fields are TextViews, so each looked-up view is cast before it is stored.
 */
public class MallBillAdapter$ViewHolder$$ViewBinder<T extends MallBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_price, "field 'txt_price'");
        target.txt_price = finder.castView(view, R.id.txt_price, "field 'txt_price'");
        view = finder.findRequiredView(source, R.id.txt_time, "field 'txt_time'");
        target.txt_time = finder.castView(view, R.id.txt_time, "field 'txt_time'");
    }

    @Override public void unbind(T target) {
        target.txt_price = null;
        target.txt_time = null;
    }
}
