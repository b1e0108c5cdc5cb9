/*
 * Wires the balance-list screen's views into its fields. bind looks up eight views by id in the
 * given source and stores each one on the target, cast to the field's type. unbind clears the same
 * eight fields. bind must run before the activity touches any of these fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilCardBalanceActivity$$ViewBinder<T extends OilCardBalanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the layout lacks any of these ids, bind fails with the quoted
   * field description instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarMenu = finder.castView(finder.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu'"), R.id.toolbar_menu, "field 'mToolbarMenu'");
    target.mToolbarMenu2 = finder.castView(finder.findRequiredView(source, R.id.toolbar_menu2, "field 'mToolbarMenu2'"), R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mAppBarLayout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'"), R.id.app_bar_layout, "field 'mAppBarLayout'");
    target.mLvCard = finder.castView(finder.findRequiredView(source, R.id.lv_card, "field 'mLvCard'"), R.id.lv_card, "field 'mLvCard'");
    target.mSwipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'"), R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mNoData = finder.castView(finder.findRequiredView(source, R.id.no_data, "field 'mNoData'"), R.id.no_data, "field 'mNoData'");
  }

  /**
   * Setting every field to null drops the target's references to its view tree once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mToolbarMenu2 = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mLvCard = null;
    target.mSwipeRefresh = null;
    target.mNoData = null;
  }
}
