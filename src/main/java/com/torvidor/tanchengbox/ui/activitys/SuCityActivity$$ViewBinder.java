/*
 * Finds the city list and toolbar of SuCityActivity by id and assigns them to its fields, failing
 * with the field name if either id is missing. Unbind sets both fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SuCityActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.SuCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_city, "field 'listCity'");
    target.listCity = finder.castView(view, R.id.list_city, "field 'listCity'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.listCity = null;
    target.toolbar = null;
  }
}
