/*
 * Looks up the order screen's toolbar, title, two menu images, tab strip and pager by id in the
 * source and stores each on a MyOrderActivity. unbind nulls the same six fields. Each lookup goes
 * through findRequiredView and then castView, so a missing id or a view of the wrong type stops
 * binding with an error naming the field.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'");
    target.tab = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab,
        "field 'tab'");
    target.viewOrder = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_order,
        "field 'viewOrder'"), R.id.view_order, "field 'viewOrder'");
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title,
        "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu,
        "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu2,
        "field 'toolbarMenu2'"), R.id.toolbar_menu2, "field 'toolbarMenu2'");
  }

  /**
   * Must mirror the field list in bind; a field set in bind but left out here would keep its view
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tab = null;
    target.viewOrder = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
  }
}
