/*
 * Binds the car list screen's views into CarManageActivity, including the toolbar parts, tab bar,
 * pager and search field. Only mapButton gets a click listener, which forwards taps through a
 * debouncing wrapper to onViewClicked. The other views are plain field assignments. unbind nulls
 * every bound field, so the activity no longer holds on to the view tree.
 */
package com.torvidor.tanchengbox.module.home.carlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class CarManageActivity$$ViewBinder<T extends CarManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // lacking any of these ids fails at bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.mapButton, "field 'mapButton' and method 'onViewClicked'");
    target.mapButton = finder.castView(view, R.id.mapButton, "field 'mapButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.tab, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tab, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.view_car, "field 'mViewCar'");
    target.mViewCar = finder.castView(view, R.id.view_car, "field 'mViewCar'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, R.id.ed_search, "field 'mEdSearch'");
  }

  /**
   * The activity reaches this through ButterKnife.unbind in onDestroy, and afterwards every bound
   * field reads null.
   */
  @Override
  public void unbind(T target) {
    target.mapButton = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.mTab = null;
    target.mViewCar = null;
    target.mEdSearch = null;
  }
}
