/*
 * Generated-style binder that attaches every view field of HomePageFragment to its view from the
 * inflated layout, then clears the same fields on unbind. bind runs one find-then-cast step per
 * field, in layout-id order, and unbind sets those same seventeen fields back to null.
 * ButterKnife.bind and ButterKnife.unbind in the fragment are what call these two methods.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup because each result is stored in its field right
    // away.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.tv_card_zong, "field 'tvCardZong'");
    target.tvCardZong = finder.castView(view, R.id.tv_card_zong, "field 'tvCardZong'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.btn_guiji, "field 'btnGuiji'");
    target.btnGuiji = finder.castView(view, R.id.btn_guiji, "field 'btnGuiji'");
    view = finder.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu'");
    target.btnKefu = finder.castView(view, R.id.btn_kefu, "field 'btnKefu'");
    view = finder.findRequiredView(source, R.id.btn_add_car, "field 'btnAddCar'");
    target.btnAddCar = finder.castView(view, R.id.btn_add_car, "field 'btnAddCar'");
    view = finder.findRequiredView(source, R.id.vp_home, "field 'vpHome'");
    target.vpHome = finder.castView(view, R.id.vp_home, "field 'vpHome'");
    view = finder.findRequiredView(source, R.id.img_dot1, "field 'imgDot1'");
    target.imgDot1 = finder.castView(view, R.id.img_dot1, "field 'imgDot1'");
    view = finder.findRequiredView(source, R.id.img_dot2, "field 'imgDot2'");
    target.imgDot2 = finder.castView(view, R.id.img_dot2, "field 'imgDot2'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'llDot'");
    target.llDot = finder.castView(view, R.id.ll_dot, "field 'llDot'");
    view = finder.findRequiredView(source, R.id.btn_cheliangtijian, "field 'btnCheliangtijian'");
    target.btnCheliangtijian = finder.castView(view, R.id.btn_cheliangtijian, "field 'btnCheliangtijian'");
    view = finder.findRequiredView(source, R.id.btn_oil_warning, "field 'btnOilWarning'");
    target.btnOilWarning = finder.castView(view, R.id.btn_oil_warning, "field 'btnOilWarning'");
    view = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    // No cast step is needed here because viewMessage is declared as a plain View.
    target.viewMessage = view;
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvCardZong = null;
    target.imgAdd = null;
    target.convenientBanner = null;
    target.btnGuiji = null;
    target.btnKefu = null;
    target.btnAddCar = null;
    target.vpHome = null;
    target.imgDot1 = null;
    target.imgDot2 = null;
    target.llDot = null;
    target.btnCheliangtijian = null;
    target.btnOilWarning = null;
    target.viewMessage = null;
  }
}
