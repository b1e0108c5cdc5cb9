/*
 * Fills the view fields of an ApplyOptionalAct from its inflated layout and clears them again.
 * bind looks up each id through the ButterKnife finder, casts the found view to the field's
 * declared type and stores it directly in the target's field. unbind sets the same ten fields back
 * to null, so the activity stops referencing its views. bind must run after the layout is set,
 * because every lookup here is required.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import com.torvidor.tanchengbox.R;

public class ApplyOptionalAct$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.ApplyOptionalAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source. The quoted field name only
    // labels which binding was missing. castView then converts the view to the field's type, such
    // as TextView for toolbarTitle.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    // toolbar receives the support Toolbar whose navigation icon and menu the activity sets up in
    // initToolbar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_service_explain, "field 'tvServiceExplain'");
    target.tvServiceExplain = finder.castView(view, R.id.tv_service_explain, "field 'tvServiceExplain'");
    view = finder.findRequiredView(source, R.id.btn_select_car, "field 'btnSelectCar'");
    target.btnSelectCar = finder.castView(view, R.id.btn_select_car, "field 'btnSelectCar'");
    view = finder.findRequiredView(source, R.id.et_apply_name, "field 'etApplyName'");
    target.etApplyName = finder.castView(view, R.id.et_apply_name, "field 'etApplyName'");
    view = finder.findRequiredView(source, R.id.et_apply_phone, "field 'etApplyPhone'");
    target.etApplyPhone = finder.castView(view, R.id.et_apply_phone, "field 'etApplyPhone'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Clears exactly the fields bind assigned, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.tvServiceExplain = null;
    target.btnSelectCar = null;
    target.etApplyName = null;
    target.etApplyPhone = null;
    target.btnApply = null;
    target.tvContent = null;
  }
}
