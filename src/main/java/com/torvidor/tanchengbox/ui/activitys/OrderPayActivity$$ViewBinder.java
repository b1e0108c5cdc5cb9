/*
 * Binds the order pay screen: it finds the toolbar, the payment list and the title view by id and
 * assigns them to OrderPayActivity's fields, then routes clicks on the txt_go_buy view to
 * onViewClicked; unbind clears those three fields again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;

public class OrderPayActivity$$ViewBinder<T extends OrderPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.list_pay, "field 'listPay'");
        target.listPay = finder.castView(view, R.id.list_pay, "field 'listPay'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // The buy button is not stored in a field. It only gets a debouncing listener, so quick
        // repeated taps are dropped before they reach onViewClicked.
        view = finder.findRequiredView(source, R.id.txt_go_buy, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind clears only the fields; the click listener set in bind stays attached to the buy
        // view.
        target.toolbar = null;
        target.listPay = null;
        target.toolbarTitle = null;
    }
}
