/*
 * Connects AddOilDetailActivity's list, swipe-refresh container, and no-network and no-data images
 * to their layout views by id, and clears those fields again on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AddOilDetailActivity$$ViewBinder<T extends AddOilDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id and then cast to its field's type; a missing id fails the bind
    // with the quoted field name.
    view = finder.findRequiredView(source, R.id.lv_integration, "field 'lvIntegration'");
    target.lvIntegration = finder.castView(view, R.id.lv_integration, "field 'lvIntegration'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
    target.noNet = finder.castView(view, R.id.no_net, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override public void unbind(T target) {
    // Releases every view reference once the activity is unbound.
    target.lvIntegration = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
