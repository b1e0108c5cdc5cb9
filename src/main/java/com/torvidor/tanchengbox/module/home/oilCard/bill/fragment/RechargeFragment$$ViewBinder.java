/*
 * Binds and releases the four views that RechargeFragment reads. bind looks up each required view
 * by its resource id in the given source and casts it into the matching field of the target.
 * unbind sets those same fields back to null. The description string passed with each lookup names
 * the field, so a missing or wrongly typed view fails with that field named in the message.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class RechargeFragment$$ViewBinder<T extends RechargeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.srl, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.srl, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
        target.listView = finder.castView(view, R.id.lv, "field 'listView'");
        view = finder.findRequiredView(source, R.id.sview, "field 'sView'");
        target.sView = finder.castView(view, R.id.sview, "field 'sView'");
    }

    @Override
    public void unbind(T target) {
        target.noData = null;
        target.swipeRefresh = null;
        target.listView = null;
        target.sView = null;
    }
}
