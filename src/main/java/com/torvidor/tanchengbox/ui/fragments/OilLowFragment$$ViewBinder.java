/*
 * Binds OilLowFragment's four view fields to views looked up by id in the given source, and clears
 * them again on unbind; the fragment triggers both through ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class OilLowFragment$$ViewBinder<T extends OilLowFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field is looked up with findRequiredView, which fails with the quoted field
        // description when the id is absent from the layout, then cast to the field's declared
        // type.
        View view;
        view = finder.findRequiredView(source, R.id.lv_car, "field 'lvCar'");
        target.lvCar = finder.castView(view, R.id.lv_car, "field 'lvCar'");
        view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
        target.noNet = finder.castView(view, R.id.no_net, "field 'noNet'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    }

    /**
     * Nulls each view reference so the fragment no longer holds views once its view hierarchy is
     * gone.
     */
    @Override
    public void unbind(T target) {
        target.lvCar = null;
        target.noNet = null;
        target.noData = null;
        target.mSwipeRefresh = null;
    }
}
