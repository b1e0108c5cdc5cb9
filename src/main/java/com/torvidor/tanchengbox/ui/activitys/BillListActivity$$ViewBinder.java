/*
 * Copies the views of a points-bill screen into a BillListActivity and clears them again. bind
 * finds each of eight required views by id in source, casts it and stores it in the target field
 * whose name appears in the description string. unbind sets all eight fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BillListActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.BillListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order follows the field declarations in the activity. Each lookup is required, so a
    // missing id fails as soon as the views are bound.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.list_bill, "field 'list_bill'");
    target.list_bill = finder.castView(view, R.id.list_bill, "field 'list_bill'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.no_data = finder.castView(view, R.id.no_data, "field 'no_data'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
  }

  /**
   * Releases the bound views so the activity no longer holds references to them.
   */
  @Override
  public void unbind(T target) {
    target.swipeRefresh = null;
    target.list_bill = null;
    target.ll_content = null;
    target.no_data = null;
    target.toolbar = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbarTitle = null;
  }
}
