/*
 * Connects NoPayOrderFragment's view fields to its inflated layout for ButterKnife. bind looks up
 * the swipe-refresh container, the order list and the empty-state image by resource id and casts
 * each one to its field's type. unbind sets the same three fields to null so the fragment stops
 * holding those views.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class NoPayOrderFragment$$ViewBinder<T extends NoPayOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the id is absent from source, and the quoted text names the
        // field in that error.
        target.swipeRefresh = (SwipeRefresh)finder.castView((View)finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
        target.listOrder = (MyListView)finder.castView((View)finder.findRequiredView(source, R.id.list_order, "field 'listOrder'"), R.id.list_order, "field 'listOrder'");
        target.noData = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
    }

    @Override
    public void unbind(T target) {
        target.swipeRefresh = null;
        target.listOrder = null;
        target.noData = null;
    }
}
