/*
 * Binds OilRechDetailFragment's list, refresh layout and two status images to views found by id in
 * the source, and clears all four references on unbind.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class OilRechDetailFragment$$ViewBinder<T extends OilRechDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each id must exist in the inflated layout; findRequiredView fails with the quoted field
        // name otherwise, and castView converts to the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.lv_integration, "field 'lvIntegration'");
        target.lvIntegration = finder.castView(view, R.id.lv_integration, "field 'lvIntegration'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
        target.noNet = finder.castView(view, R.id.no_net, "field 'noNet'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    }

    /**
     * Runs from ButterKnife.unbind in the fragment's onDestroyView, dropping the view references.
     */
    @Override
    public void unbind(T target) {
        target.lvIntegration = null;
        target.swipeRefresh = null;
        target.noNet = null;
        target.noData = null;
    }
}
