/*
 * Binds the credit-confirmation screen's toolbar parts, explanation link, available-limit label
 * and two action buttons to fields of ConfirmAuthActivity, and clears them all in unbind. No
 * listeners are attached here; the activity adds its own in initEvent after binding.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ConfirmAuthActivity$$ViewBinder<T extends ConfirmAuthActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing ID or a view of the wrong class stops binding with an
   * error that quotes the field text. Fields are assigned in order, so a failure partway through
   * leaves the earlier fields already set.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'"), R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.appBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'");
    target.tvShuoming = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'"), R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvAvailableLimit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_available_limit, "field 'tvAvailableLimit'"), R.id.tv_available_limit, "field 'tvAvailableLimit'");
    target.btnAddCreditLimit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_credit_limit, "field 'btnAddCreditLimit'"), R.id.btn_add_credit_limit, "field 'btnAddCreditLimit'");
    target.btnConfirmAuth = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_confirm_auth, "field 'btnConfirmAuth'"), R.id.btn_confirm_auth, "field 'btnConfirmAuth'");
  }

  /**
   * Clears all nine fields set in bind. initEvent and setData read these fields, so calling either
   * after unbind would dereference null.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvShuoming = null;
    target.tvAvailableLimit = null;
    target.btnAddCreditLimit = null;
    target.btnConfirmAuth = null;
  }
}
