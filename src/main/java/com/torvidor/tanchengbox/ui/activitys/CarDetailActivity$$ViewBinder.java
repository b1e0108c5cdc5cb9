/*
 * Copies views from the inflated layout into the view fields of a CarDetailActivity, and clears
 * those fields again. bind looks up each of 23 view ids in the source through the ButterKnife
 * Finder. It casts each view to the field's declared type and stores it directly on the target.
 * unbind sets the same 23 fields back to null. Because both methods write the fields directly, the
 * activity must keep them non-private, and their types must match the views in the layout.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The type bound on T lets one binder serve CarDetailActivity or any subclass of it, with every
 * field reached through the target reference.
 */
public class CarDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.CarDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * When the activity binds itself, source is that activity. Each quoted string only names the
   * field in the exception thrown when a view is absent or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout missing any of these ids
    // fails here at bind time rather than later, when the field is used.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    // castView casts the found view to the field's declared type, here a TextView. A view of
    // another class in the layout fails at this point.
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_chejia_number, "field 'tvChejiaNumber'");
    target.tvChejiaNumber = finder.castView(view, R.id.tv_chejia_number, "field 'tvChejiaNumber'");
    view = finder.findRequiredView(source, R.id.tv_fadongji_number, "field 'tvFadongjiNumber'");
    target.tvFadongjiNumber = finder.castView(view, R.id.tv_fadongji_number, "field 'tvFadongjiNumber'");
    view = finder.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime'");
    target.tvCheckTime = finder.castView(view, R.id.tv_check_time, "field 'tvCheckTime'");
    view = finder.findRequiredView(source, R.id.tv_care_time, "field 'tvCareTime'");
    target.tvCareTime = finder.castView(view, R.id.tv_care_time, "field 'tvCareTime'");
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
    target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    view = finder.findRequiredView(source, R.id.txt_card_cost, "field 'txtCardCost'");
    target.txtCardCost = finder.castView(view, R.id.txt_card_cost, "field 'txtCardCost'");
    view = finder.findRequiredView(source, R.id.txt_total_cost, "field 'txtTotalCost'");
    target.txtTotalCost = finder.castView(view, R.id.txt_total_cost, "field 'txtTotalCost'");
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.tv_driver_tel, "field 'tvDriverTel'");
    target.tvDriverTel = finder.castView(view, R.id.tv_driver_tel, "field 'tvDriverTel'");
    view = finder.findRequiredView(source, R.id.txt_remain_percent, "field 'txtRemainPercent'");
    target.txtRemainPercent = finder.castView(view, R.id.txt_remain_percent, "field 'txtRemainPercent'");
    // The ll ids are cast the same way into LinearLayout fields, so these layout elements must be
    // LinearLayouts or subclasses of it.
    view = finder.findRequiredView(source, R.id.ll_driver_tel, "field 'llDriverTel'");
    target.llDriverTel = finder.castView(view, R.id.ll_driver_tel, "field 'llDriverTel'");
    view = finder.findRequiredView(source, R.id.ll_detail_type, "field 'llDetailType'");
    target.llDetailType = finder.castView(view, R.id.ll_detail_type, "field 'llDetailType'");
    view = finder.findRequiredView(source, R.id.ll_chejia_number, "field 'llChejiaNumber'");
    target.llChejiaNumber = finder.castView(view, R.id.ll_chejia_number, "field 'llChejiaNumber'");
    view = finder.findRequiredView(source, R.id.ll_youliang, "field 'llYouliang'");
    target.llYouliang = finder.castView(view, R.id.ll_youliang, "field 'llYouliang'");
    view = finder.findRequiredView(source, R.id.ll_oil_card_balance, "field 'llOilCardBalance'");
    target.llOilCardBalance = finder.castView(view, R.id.ll_oil_card_balance, "field 'llOilCardBalance'");
    view = finder.findRequiredView(source, R.id.tv_pass_card_balance, "field 'tvPassCardBalance'");
    target.tvPassCardBalance = finder.castView(view, R.id.tv_pass_card_balance, "field 'tvPassCardBalance'");
    view = finder.findRequiredView(source, R.id.tv_pass_card_remain, "field 'tvPassCardRemain'");
    target.tvPassCardRemain = finder.castView(view, R.id.tv_pass_card_remain, "field 'tvPassCardRemain'");
    view = finder.findRequiredView(source, R.id.ll_pass_card, "field 'llPassCard'");
    target.llPassCard = finder.castView(view, R.id.ll_pass_card, "field 'llPassCard'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target stops holding the views.
   * Reading any of these fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvChejiaNumber = null;
    target.tvFadongjiNumber = null;
    target.tvCheckTime = null;
    target.tvCareTime = null;
    target.tvServiceTime = null;
    target.txtCardCost = null;
    target.txtTotalCost = null;
    target.tvDriverName = null;
    target.tvDriverTel = null;
    target.txtRemainPercent = null;
    target.llDriverTel = null;
    target.llDetailType = null;
    target.llChejiaNumber = null;
    target.llYouliang = null;
    target.llOilCardBalance = null;
    target.tvPassCardBalance = null;
    target.tvPassCardRemain = null;
    target.llPassCard = null;
  }
}
