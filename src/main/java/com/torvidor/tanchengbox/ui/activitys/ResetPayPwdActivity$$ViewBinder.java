/*
 * Wires the reset-payment-password screen's views into the activity's package-visible fields and
 * routes taps on the get-code text and the reset button to one click handler. ButterKnife.bind
 * calls bind once the layout is set. Each view is first looked up and then cast to its field's
 * type, so a missing id or wrong view type fails at once, with the quoted field name in the
 * message. unbind nulls the same fields so the activity no longer holds the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ResetPayPwdActivity$$ViewBinder<T extends ResetPayPwdActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // This view is both stored in a field and given a listener, so its description names both, and
    // the local view is reused for setOnClickListener below.
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'");
    // The listener is debounced, so a quick double tap does not send two code requests. Both
    // listeners call the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    // This follows the same field-plus-listener pattern as the get-code text, and the reset button
    // shares its handler.
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This clears every field that bind sets. A view field added to bind needs a matching null
    // here.
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.etNewPwd = null;
    target.btnReset = null;
  }
}
