/*
 * Fills the twelve view fields of an ApplyOptionalInfoAct from its inflated layout and clears them
 * again. bind finds each id through the ButterKnife finder, casts the view to the field's type and
 * writes it directly into the target, which is why those fields cannot be private. unbind nulls
 * the same twelve fields so the activity stops referencing its views. The layout must already be
 * set when bind runs, because every lookup is required.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import com.torvidor.tanchengbox.R;

public class ApplyOptionalInfoAct$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.ApplyOptionalInfoAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail. The quoted field name only labels which binding
    // was missing, and castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // tvServiceTel and tvCustomService are the two views whose taps the activity routes to its own
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_service_tel, "field 'tvServiceTel'");
    target.tvServiceTel = finder.castView(view, R.id.tv_service_tel, "field 'tvServiceTel'");
    view = finder.findRequiredView(source, R.id.tv_custom_service, "field 'tvCustomService'");
    target.tvCustomService = finder.castView(view, R.id.tv_custom_service, "field 'tvCustomService'");
    // The six detail fields from tvTime to tvContent are filled from intent extras by
    // ApplyOptionalInfoAct.initView after this binding.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'");
    target.tvCarName = finder.castView(view, R.id.tv_car_name, "field 'tvCarName'");
    view = finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
    target.tvPeopleName = finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Must stay in step with bind: each field assigned there is cleared here.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.tvServiceTel = null;
    target.tvCustomService = null;
    target.tvTime = null;
    target.tvCarName = null;
    target.tvPeopleName = null;
    target.tvPhone = null;
    target.tvStatus = null;
    target.tvContent = null;
  }
}
