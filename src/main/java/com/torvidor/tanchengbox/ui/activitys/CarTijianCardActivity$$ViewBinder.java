/*
 * Binds CarTijianCardActivity's toolbar, list, swipe-refresh container and two status images by
 * resource id through ButterKnife's ViewBinder contract, and clears those five fields on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CarTijianCardActivity$$ViewBinder<T extends CarTijianCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, if its id is missing from the source or the
    // view has the wrong type.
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

  @Override
  public void unbind(T target) {
    // After these fields are cleared, the activity holds no views once unbound.
    target.toolbar = null;
    target.lvIntegration = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
