/*
 * Connects FinishOrderActivity's thirteen view fields to its layout and routes taps on the next
 * button to the activity's onClick. bind finds each view by id in source, casts it to the field's
 * type and stores it; for btn_next it also installs a click listener. unbind nulls all thirteen
 * fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class FinishOrderActivity$$ViewBinder<T extends FinishOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu'");
    target.mToolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    target.mToolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.img_dismiss, "field 'mImgDismiss'");
    target.mImgDismiss = finder.castView(view, R.id.img_dismiss, "field 'mImgDismiss'");
    view = finder.findRequiredView(source, R.id.ll_detail_type, "field 'mLlDetailType'");
    target.mLlDetailType = finder.castView(view, R.id.ll_detail_type, "field 'mLlDetailType'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'");
    target.mTvCarNum = finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'mSvContent'");
    target.mSvContent = finder.castView(view, R.id.sv_content, "field 'mSvContent'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    // The listener goes on the found view and calls target.onClick() without passing the view,
    // matching a method that takes no arguments. DebouncingOnClickListener drops further clicks
    // until the main thread re-enables it, so a quick double tap gives a single call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mToolbarMenu2 = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mImgDismiss = null;
    target.mLlDetailType = null;
    target.mTvCarNum = null;
    target.mTvNum = null;
    target.mTvOrderNum = null;
    target.mTvTime = null;
    target.mSvContent = null;
    target.mBtnNext = null;
  }
}
