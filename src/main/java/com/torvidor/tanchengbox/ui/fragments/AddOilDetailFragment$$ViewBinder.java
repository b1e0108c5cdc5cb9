/*
 * Binds the four views that AddOilDetailFragment uses from its inflated layout, and releases them
 * later. bind finds each id with findRequiredView, which throws and names the quoted field if that
 * view is missing. It then casts the view to the field's declared type. unbind sets the same four
 * fields back to null.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AddOilDetailFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.AddOilDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so no field keeps pointing
   * at a destroyed view.
   */
  @Override public void unbind(T target) {
    target.lvIntegration = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
