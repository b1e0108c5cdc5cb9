/*
 * Binds AddBankActivity's views for ButterKnife: bind looks up each required view by resource id
 * in the source, casts it to the type of the target field and stores it. For three of those views
 * it also attaches a debounced click listener, and all three listeners forward to the same
 * onViewClicked handler. unbind later clears the ten view fields, so the target no longer holds
 * the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class AddBankActivity$$ViewBinder<T extends AddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message if the layout has no view
    // with this id. castView then converts the found View to the field's declared type. Every pair
    // of lines below follows this order.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_choose_bank, "field 'tvChooseBank'");
    target.tvChooseBank = finder.castView(view, R.id.tv_choose_bank, "field 'tvChooseBank'");
    // The choose-bank row, the add button and the bank-management text all call one onViewClicked,
    // which tells them apart by view id, so these ids must match the cases handled there.
    view = finder.findRequiredView(source, R.id.ll_choose_bank, "field 'llChooseBank' and method 'onViewClicked'");
    target.llChooseBank = finder.castView(view, R.id.ll_choose_bank, "field 'llChooseBank'");
    // ButterKnife's debouncing listener collapses rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_bank_no, "field 'etBankNo'");
    target.etBankNo = finder.castView(view, R.id.et_bank_no, "field 'etBankNo'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank_management, "field 'tvBankManagement' and method 'onViewClicked'");
    target.tvBankManagement = finder.castView(view, R.id.tv_bank_management, "field 'tvBankManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.tvChooseBank = null;
    target.llChooseBank = null;
    target.etBankNo = null;
    target.appBarLayout = null;
    target.btnAdd = null;
    target.tvBankManagement = null;
  }
}
