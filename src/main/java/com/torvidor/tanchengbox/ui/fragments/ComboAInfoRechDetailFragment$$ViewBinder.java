/*
 * Binds and unbinds ComboAInfoRechDetailFragment's six view fields for ButterKnife. bind looks up
 * each required view by resource id in the source, casts it to the field's type and stores it on
 * the target. unbind sets the same six fields back to null.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ComboAInfoRechDetailFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.ComboAInfoRechDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so every id
   * here must exist in the layout the fragment inflates.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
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
   * The fragment calls this through ButterKnife.unbind in onDestroyView, so it holds no views once
   * its view is gone.
   */
  @Override public void unbind(T target) {
    target.appBarLayout = null;
    target.toolbar = null;
    target.lvIntegration = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
