/*
 * Binds the four required views of the fragment's layout (the toolbar title, the toolbar, the
 * setup button and the add-car label) into the fragment's fields by id, casting each to the
 * field's type; a missing id makes findRequiredView fail with the field name in its message.
 */
package com.torvidor.tanchengbox.module.location.space;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class LocationFragment$$ViewBinder<T extends com.torvidor.tanchengbox.module.location.space.LocationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.newsetupbutton, "field 'newsetupbutton'");
    target.newsetupbutton = finder.castView(view, R.id.newsetupbutton, "field 'newsetupbutton'");
    view = finder.findRequiredView(source, R.id.addCarLabel, "field 'addCarLabel'");
    target.addCarLabel = finder.castView(view, R.id.addCarLabel, "field 'addCarLabel'");
  }

  /**
   * Clears every bound field so the fragment stops holding its views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.newsetupbutton = null;
    target.addCarLabel = null;
  }
}
