/*
 * Connects ExpireInfoActivity's view fields to the views of its layout and clears them again. bind
 * looks up nine views by resource id in source and stores each one on the target, cast to the
 * field's type. unbind sets the same nine fields to null. bind has to run after the layout is set,
 * since every lookup is required.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class ExpireInfoActivity$$ViewBinder<T extends ExpireInfoActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.el_list, "field 'mElList'");
    target.mElList = finder.castView(view, R.id.el_list, "field 'mElList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_net, "field 'mNoNet'");
    target.mNoNet = finder.castView(view, R.id.no_net, "field 'mNoNet'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data, "field 'mNoData'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mToolbarMenu2 = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mElList = null;
    target.mSwipeRefresh = null;
    target.mNoNet = null;
    target.mNoData = null;
  }
}
