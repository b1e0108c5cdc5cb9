/*
 * Binds the reset-login-password screen's toolbar views, password input and confirm button into
 * ResetPwdActivity fields, and clears them all in unbind. Only the confirm button gets a listener.
 * Each lookup fails with the quoted field name if the id is missing or the view cannot be cast to
 * the field's type.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.et_phont, "field 'etPhont'");
    target.etPhont = finder.castView(view, R.id.et_phont, "field 'etPhont'");
    // The button is stored as a field and also gets a debounced listener. The listener calls the
    // no-argument onViewClicked, since this is the screen's only bound click.
    view = finder.findRequiredView(source, R.id.btn_true, "field 'btnTrue' and method 'onViewClicked'");
    target.btnTrue = finder.castView(view, R.id.btn_true, "field 'btnTrue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This nulls every field set in bind. A field added there needs a matching line here.
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.etPhont = null;
    target.btnTrue = null;
  }
}
