/*
 * Binds the oil alarm screen's toolbar parts, tab layout and view pager into the seven matching
 * fields of the target. Every view is required by id, so a missing one makes bind fail with the
 * quoted field name. unbind sets the same seven fields to null, so the activity stops holding its
 * views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilWarmActivity$$ViewBinder<T extends OilWarmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarMenu = finder.castView(finder.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu'"), R.id.toolbar_menu, "field 'mToolbarMenu'");
    target.mToolbarMenu2 = finder.castView(finder.findRequiredView(source, R.id.toolbar_menu2, "field 'mToolbarMenu2'"), R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBarLayout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'"), R.id.app_bar_layout, "field 'mAppBarLayout'");
    // mTab and mViewCar are paired by the activity, which gives the pager its adapter and then
    // attaches the tabs to it.
    target.mTab = finder.castView(finder.findRequiredView(source, R.id.tab, "field 'mTab'"), R.id.tab, "field 'mTab'");
    target.mViewCar = finder.castView(finder.findRequiredView(source, R.id.view_car, "field 'mViewCar'"), R.id.view_car, "field 'mViewCar'");
  }

  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mToolbarMenu2 = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mTab = null;
    target.mViewCar = null;
  }
}
