/*
 * Binds the install screen's views into an InstallActivity and wires its click handlers. For each
 * resource id, bind looks the view up in the source through the finder, casts it into the matching
 * target field, and for clickable ids attaches a DebouncingOnClickListener. Every listener
 * forwards to the single target.onViewClicked, which then switches on the view id. unbind nulls
 * the fields that bind filled, so bind must run before those fields are read.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

/**
 * The type bound ties the binder to InstallActivity, so it can assign that class's package-visible
 * view fields directly.
 */
public class InstallActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.InstallActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when an id is not found in source, and the description string names the
   * field or method in that failure. One local view variable is reused for every lookup, so each
   * listener is attached right after its own lookup and before the next reassignment.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // R.id.toolbar
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // 找到控件，并判断控件是否是这里的控件
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // R.id.edt_name
    view = (View) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    // R.id.edt_phone
    view = (View) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    // R.id.txt_next
    view = (View) finder.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onViewClicked'");
    // txtNext, txtCardColor and txt_car_place are stored as fields and also made clickable, so the
    // activity can both read their text and react to taps.
    target.txtNext = finder.castView(view, R.id.txt_next, "field 'txtNext'");
    // 找见view之后注册
    view.setOnClickListener(
        // 当控件被点击后做的处理
        new DebouncingOnClickListener() {
          // The debouncing base class ignores clicks that come in before it has re-enabled itself,
          // so a quick double tap reaches onViewClicked only once.
          @Override
          public void doClick(View v) { target.onViewClicked(v); }
        });
    // R.id.toolbar_title
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // R.id.img_jiantou
    view = (View) finder.findRequiredView(source, R.id.img_jiantou, "field 'mImgJiantou'");
    target.mImgJiantou = finder.castView(view, R.id.img_jiantou, "field 'mImgJiantou'");
    // R.id.txt_card_color
    view = (View) finder.findRequiredView(source, R.id.txt_card_color, "field 'txtCardColor' and method 'onViewClicked'");
    target.txtCardColor = finder.castView(view, R.id.txt_card_color, "field 'txtCardColor'");
    // 找见view之后注册
    view.setOnClickListener(
        // 当控件被点击后做的处理
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onViewClicked(v); }
        });
    // R.id.txt_car_place
    view = (View) finder.findRequiredView(source, R.id.txt_car_place, "field 'txt_car_place' and method 'onViewClicked'");
    target.txt_car_place = finder.castView(view, R.id.txt_car_place, "field 'txt_car_place'");
    // 找见view之后注册
    view.setOnClickListener(
        // 当控件被点击后做的处理
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onViewClicked(v); }
        });
    // R.id.layout_face
    view = (View) finder.findRequiredView(source, R.id.layout_face, "field 'layoutFace'");
    target.layoutFace = finder.castView(view, R.id.layout_face, "field 'layoutFace'");
    // R.id.layout_back
    view = (View) finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'");
    // R.id.img_face
    view = (View) finder.findRequiredView(source, R.id.img_face, "field 'imgFace'");
    target.imgFace = finder.castView(view, R.id.img_face, "field 'imgFace'");
    // R.id.img_back
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // R.id.edt_num
    view = (View) finder.findRequiredView(source, R.id.edt_num, "field 'edtNum'");
    target.edtNum = finder.castView(view, R.id.edt_num, "field 'edtNum'");
    // R.id.tv_lpn_city
    view = (View) finder.findRequiredView(source, R.id.tv_lpn_city, "field 'mTvLpnCity'");
    target.mTvLpnCity = finder.castView(view, R.id.tv_lpn_city, "field 'mTvLpnCity'");
    // R.id.ll_city - 有多个R.id绑定同一个方法的处理
    view = (View) finder.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onViewClicked(v); }
        });
    // R.id.frame_license_face - 有多个R.id绑定同一个方法的处理
    view = (View) finder.findRequiredView(source, R.id.frame_license_face, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onViewClicked(v); }
        });
    // R.id.frame_license_back - 有多个R.id绑定同一个方法的处理
    view = (View) finder.findRequiredView(source, R.id.frame_license_back, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onViewClicked(v); }
        });
  }

  /**
   * Clears the fourteen fields set in bind so the activity no longer holds view references; the
   * click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    // 将绑定的控件都取消引用
    target.toolbar = null;
    target.edtName = null;
    target.edtPhone = null;
    target.txtNext = null;
    target.toolbarTitle = null;
    target.mImgJiantou = null;
    target.txtCardColor = null;
    target.txt_car_place = null;
    target.layoutFace = null;
    target.layoutBack = null;
    target.imgFace = null;
    target.imgBack = null;
    target.edtNum = null;
    target.mTvLpnCity = null;
  }
}
