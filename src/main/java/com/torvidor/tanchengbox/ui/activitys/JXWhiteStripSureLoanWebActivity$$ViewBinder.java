/*
 * Binds the signing-page activity's view fields to the views in its layout and clears them again.
 * bind looks each id up in source through the ButterKnife finder, which fails with an exception
 * naming the field if a required id is absent. It then casts the view to the field's declared
 * type. unbind sets the same six fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class JXWhiteStripSureLoanWebActivity$$ViewBinder<T extends JXWhiteStripSureLoanWebActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once after the layout is set. Every lookup is required, so the layout must contain all
   * six ids, or binding stops at the first missing one.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.wview, "field 'mWebView'"), R.id.wview, "field 'mWebView'");
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarMenu = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu2 = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'"), R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.appBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'");
  }

  /**
   * Clears only the fields that bind assigned, so the activity holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.appBarLayout = null;
  }
}
