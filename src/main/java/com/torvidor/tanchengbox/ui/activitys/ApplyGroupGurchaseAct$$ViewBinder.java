/*
 * Connects the nine view fields of ApplyGroupGurchaseAct to the views in its layout, and clears
 * them again. bind looks up each id in source with findRequiredView, which fails with the quoted
 * field description when the id is absent. It then casts the found view to the field's declared
 * type before storing it on target. unbind sets every one of those fields back to null, so target
 * holds no view references afterwards.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ApplyGroupGurchaseAct$$ViewBinder<T extends ApplyGroupGurchaseAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast pair must use the same id. If the id points to a view of another type,
   * castView fails and names the field from its description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_service_explain, "field 'tvServiceExplain'");
    target.tvServiceExplain = finder.castView(view, R.id.tv_service_explain, "field 'tvServiceExplain'");
    view = finder.findRequiredView(source, R.id.et_apply_name, "field 'etApplyName'");
    target.etApplyName = finder.castView(view, R.id.et_apply_name, "field 'etApplyName'");
    view = finder.findRequiredView(source, R.id.et_apply_phone, "field 'etApplyPhone'");
    target.etApplyPhone = finder.castView(view, R.id.et_apply_phone, "field 'etApplyPhone'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to bind but not here keeps its
   * view after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.tvServiceExplain = null;
    target.etApplyName = null;
    target.etApplyPhone = null;
    target.tvContent = null;
    target.btnApply = null;
  }
}
