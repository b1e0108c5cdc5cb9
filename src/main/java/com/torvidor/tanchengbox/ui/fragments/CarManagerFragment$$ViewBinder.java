/*
 * Connects the car-manager fragment's toolbar, tab bar, pager and search views to its fields: bind
 * finds eight required views by id and casts each to its field's type, and unbind nulls the same
 * eight fields. The fragment binds right after inflating its layout, before initToolbar and
 * initView touch these fields, and unbinds in onDestroyView.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CarManagerFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.CarManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description if the layout lacks the id, so a
    // mismatch between layout and fragment surfaces at bind time.
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu'");
    target.mToolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    target.mToolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.tab, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tab, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.view_car, "field 'mViewCar'");
    target.mViewCar = finder.castView(view, R.id.view_car, "field 'mViewCar'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'mImgSearch'");
    target.mImgSearch = finder.castView(view, R.id.img_search, "field 'mImgSearch'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, R.id.ed_search, "field 'mEdSearch'");
  }

  /**
   * Clearing these lets the destroyed view hierarchy be released; the fragment must not touch them
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.mToolbarMenu = null;
    target.mToolbarMenu2 = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mTab = null;
    target.mViewCar = null;
    target.mImgSearch = null;
    target.mEdSearch = null;
  }
}
