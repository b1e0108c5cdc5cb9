/*
 * Binds RepairContentActivity's list view field from its layout, failing at bind time if the id is
 * absent, and nulls it on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;

public class RepairContentActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.RepairContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_content, "field 'listContent'");
    target.listContent = finder.castView(view, R.id.list_content, "field 'listContent'");
  }

  @Override
  public void unbind(T target) {
    target.listContent = null;
  }
}
