/*
 * Copies views from an inflated AddCarWzActivity layout into the activity's fields, and clears
 * those fields again. bind looks up each id with findRequiredView and casts the result to the
 * field's declared type with castView. The quoted field description in each call is the text used
 * when a lookup or cast fails. unbind nulls the same fields that bind filled. bind must run before
 * the activity reads any of these fields, and after unbind they are null again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The type parameter lets one binder serve AddCarWzActivity or any subclass, because every field
 * it writes is declared on AddCarWzActivity.
 */
public class AddCarWzActivity$$ViewBinder<T extends AddCarWzActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is handled by the same two steps: find the required view in source, then cast it to
    // the field's type before assigning it.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rbtn_car_big, "field 'rbtnCarBig'");
    target.rbtnCarBig = finder.castView(view, R.id.rbtn_car_big, "field 'rbtnCarBig'");
    view = finder.findRequiredView(source, R.id.rbtn_car_small, "field 'rbtnCarSmall'");
    target.rbtnCarSmall = finder.castView(view, R.id.rbtn_car_small, "field 'rbtnCarSmall'");
    view = finder.findRequiredView(source, R.id.rgroup_car_type, "field 'rgroupCarType'");
    target.rgroupCarType = finder.castView(view, R.id.rgroup_car_type, "field 'rgroupCarType'");
    view = finder.findRequiredView(source, R.id.img_jiantou, "field 'imgJiantou'");
    target.imgJiantou = finder.castView(view, R.id.img_jiantou, "field 'imgJiantou'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
    view = finder.findRequiredView(source, R.id.et_input_lpn, "field 'etInputLpn'");
    target.etInputLpn = finder.castView(view, R.id.et_input_lpn, "field 'etInputLpn'");
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
    target.tvCityName = finder.castView(view, R.id.tv_city_name, "field 'tvCityName'");
    view = finder.findRequiredView(source, R.id.ll_check_city, "field 'llCheckCity'");
    target.llCheckCity = finder.castView(view, R.id.ll_check_city, "field 'llCheckCity'");
    view = finder.findRequiredView(source, R.id.et_fadongji_number, "field 'etFadongjiNumber'");
    target.etFadongjiNumber = finder.castView(view, R.id.et_fadongji_number, "field 'etFadongjiNumber'");
    // The view field is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.et_chejia_number, "field 'etChejiaNumber'");
    target.etChejiaNumber = finder.castView(view, R.id.et_chejia_number, "field 'etChejiaNumber'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.tv_lpn_city, "field 'tvLpnCity'");
    target.tvLpnCity = finder.castView(view, R.id.tv_lpn_city, "field 'tvLpnCity'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
  }

  /**
   * Nulls every field bind assigned, so the activity stops holding references into the inflated
   * view tree.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.rbtnCarBig = null;
    target.rbtnCarSmall = null;
    target.rgroupCarType = null;
    target.imgJiantou = null;
    target.llCity = null;
    target.etInputLpn = null;
    target.tvCityName = null;
    target.llCheckCity = null;
    target.etFadongjiNumber = null;
    target.view = null;
    target.etChejiaNumber = null;
    target.btnConfirm = null;
    target.tvLpnCity = null;
    target.llPhoto = null;
  }
}
