/*
 * Connects NoReceiptOrderFragment's six view fields to its layout for ButterKnife, and sends taps
 * on the go-receipt text to the fragment's onViewClicked. bind finds each view by resource id and
 * casts it to the field's type. unbind sets the same six fields to null, but the click listener
 * stays attached to the text view itself.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class NoReceiptOrderFragment$$ViewBinder<T extends NoReceiptOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.swipeRefresh = (SwipeRefresh)finder.castView((View)finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
        target.listInstall = (MyListView)finder.castView((View)finder.findRequiredView(source, R.id.list_install, "field 'listInstall'"), R.id.list_install, "field 'listInstall'");
        target.noData = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
        target.chkAll = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.chk_all, "field 'chkAll'"), R.id.chk_all, "field 'chkAll'");
        // The txt_go_receipt view is looked up once and used for both the field and the click
        // listener, so the message names both.
        View view = (View)finder.findRequiredView(source, R.id.txt_go_receipt, "field 'txtGoReceipt' and method 'onViewClicked'");
        target.txtGoReceipt = (TextView)finder.castView(view, R.id.txt_go_receipt, "field 'txtGoReceipt'");
        // DebouncingOnClickListener ignores further clicks until the current click's dispatch has
        // finished, which filters out rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutGoReceipt = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_go_receipt, "field 'layoutGoReceipt'"), R.id.layout_go_receipt, "field 'layoutGoReceipt'");
    }

    @Override
    public void unbind(T target) {
        target.swipeRefresh = null;
        target.listInstall = null;
        target.noData = null;
        target.chkAll = null;
        target.txtGoReceipt = null;
        target.layoutGoReceipt = null;
    }
}
