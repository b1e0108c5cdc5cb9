/*
 * Looks up each view that PathQueryActivity needs in the inflated layout and stores it in the
 * activity's package-private fields, and later clears those same fields. ButterKnife.bind(this) in
 * the activity's onCreate drives bind right after setContentView, so the layout must already
 * contain every id listed here; unbind is the counterpart that drops the references.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The type parameter T lets the same binder fill any subclass of PathQueryActivity, since it only
 * touches fields declared there.
 */
public class PathQueryActivity$$ViewBinder<T extends PathQueryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView locates the view by id in source and fails with
   * the quoted field description when the id is absent. castView then converts it to the field's
   * type and fails with that description if the view has another class. A layout missing any of
   * these fifteen ids therefore stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for every lookup; only the cast result is kept in the target.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = (ImageView) finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = (ImageView) finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'");
    target.tvLpn = (TextView) finder.castView(view, R.id.tv_lpn, "field 'tvLpn'");
    view = finder.findRequiredView(source, R.id.iv_down_jiantou, "field 'ivDownJiantou'");
    target.ivDownJiantou = (ImageView) finder.castView(view, R.id.iv_down_jiantou, "field 'ivDownJiantou'");
    view = finder.findRequiredView(source, R.id.ll_lpn, "field 'llLpn'");
    target.llLpn = (LinearLayout) finder.castView(view, R.id.ll_lpn, "field 'llLpn'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.img_start_jiantou, "field 'imgStartJiantou'");
    target.imgStartJiantou = (ImageView) finder.castView(view, R.id.img_start_jiantou, "field 'imgStartJiantou'");
    view = finder.findRequiredView(source, R.id.rl_star, "field 'rlStar'");
    target.rlStar = (RelativeLayout) finder.castView(view, R.id.rl_star, "field 'rlStar'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.img_end_jiantou, "field 'imgEndJiantou'");
    target.imgEndJiantou = (ImageView) finder.castView(view, R.id.img_end_jiantou, "field 'imgEndJiantou'");
    view = finder.findRequiredView(source, R.id.rl_end, "field 'rlEnd'");
    target.rlEnd = (RelativeLayout) finder.castView(view, R.id.rl_end, "field 'rlEnd'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
  }

  /**
   * Sets all fifteen fields that bind assigned back to null, so the activity no longer holds its
   * views; this list must be kept in step with bind.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.tvLpn = null;
    target.ivDownJiantou = null;
    target.llLpn = null;
    target.tvStartTime = null;
    target.imgStartJiantou = null;
    target.rlStar = null;
    target.tvEndTime = null;
    target.imgEndJiantou = null;
    target.rlEnd = null;
    target.appBarLayout = null;
    target.btnNext = null;
  }
}
