/*
 * Fills the activity's toolbar and listService fields from R.id.toolbar and R.id.lv_integration,
 * failing at bind time if either id is missing, and clears both fields on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;

public class OnlineService2Activity$$ViewBinder<T extends OnlineService2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_integration, "field 'listService'");
    target.listService = finder.castView(view, R.id.lv_integration, "field 'listService'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listService = null;
  }
}
