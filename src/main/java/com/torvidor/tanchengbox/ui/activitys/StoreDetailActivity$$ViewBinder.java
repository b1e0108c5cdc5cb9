/*
 * Finds the toolbar, its title view and the goods grid in StoreDetailActivity's layout and stores
 * them in the activity's fields. unbind clears all three fields again. Each id must exist, so bind
 * runs after setContentView and fails on a layout that lacks any of them.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;

public class StoreDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.grid_goods, "field 'grid_goods'");
    target.grid_goods = finder.castView(view, R.id.grid_goods, "field 'grid_goods'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.grid_goods = null;
  }
}
