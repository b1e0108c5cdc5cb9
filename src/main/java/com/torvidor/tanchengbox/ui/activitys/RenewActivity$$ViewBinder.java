/*
 * Binds RenewActivity's toolbar, tab and viewRenew fields to their layout views by id.
 * findRequiredView fails if any of these ids is missing from the layout, and unbind nulls all
 * three fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RenewActivity$$ViewBinder<T extends RenewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.view_renew, "field 'viewRenew'");
    target.viewRenew = finder.castView(view, R.id.view_renew, "field 'viewRenew'");
  }

  @Override
  public void unbind(T target) {
    // After this, code that runs late finds null instead of the released views.
    target.toolbar = null;
    target.tab = null;
    target.viewRenew = null;
  }
}
