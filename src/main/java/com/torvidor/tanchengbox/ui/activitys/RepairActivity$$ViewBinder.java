/*
 * Assigns RepairActivity's toolbar, title, tab strip and pager fields from the inflated layout
 * when ButterKnife.bind runs, and clears them again on unbind. Each lookup goes through
 * findRequiredView, so a layout that lacks any of the four ids fails at bind time instead of
 * leaving a null field for later code to hit.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RepairActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.RepairActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type; the quoted string only names
    // the field in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.view_car, "field 'viewCar'");
    target.viewCar = finder.castView(view, R.id.view_car, "field 'viewCar'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops this activity's references to the view hierarchy, so the target
    // must not use them after unbind.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tab = null;
    target.viewCar = null;
  }
}
