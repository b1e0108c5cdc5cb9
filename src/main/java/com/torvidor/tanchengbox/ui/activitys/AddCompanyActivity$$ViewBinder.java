/*
 * Connects AddCompanyActivity's toolbar, its two menu icons, its title text and its company list
 * to their layout views by id, and clears those fields again on unbind. Binding must happen after
 * the activity's content view has been set.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AddCompanyActivity$$ViewBinder<T extends AddCompanyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the view up by id under source, then
   * castView assigns it as the field's type. The quoted string names the field in ButterKnife's
   * error if the view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.list_company, "field 'listCompany'");
    target.listCompany = finder.castView(view, R.id.list_company, "field 'listCompany'");
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbarTitle = null;
    target.listCompany = null;
  }
}
