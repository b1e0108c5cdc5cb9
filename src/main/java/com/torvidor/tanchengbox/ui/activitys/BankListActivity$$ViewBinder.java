/*
 * Copies the views of a bank-list screen into a BankListActivity and clears them again. bind looks
 * up each required view by id in source, casts it to the type of the matching field and stores it
 * on target. unbind sets the same five fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BankListActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.BankListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the target field, so a missing or
    // wrongly typed view can be traced to the field it was meant for.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.list_bank, "field 'listBank'");
    target.listBank = finder.castView(view, R.id.list_bank, "field 'listBank'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'imgNodata'");
    target.imgNodata = finder.castView(view, R.id.no_data, "field 'imgNodata'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind filled, so the activity no longer holds its views.
    target.toolbar = null;
    target.toolbarMenu = null;
    target.swipeRefresh = null;
    target.listBank = null;
    target.imgNodata = null;
  }
}
