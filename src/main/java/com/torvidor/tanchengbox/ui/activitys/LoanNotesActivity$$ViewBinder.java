/*
 * Looks up the toolbar, tab strip and pager in the activity's layout and stores them in the
 * activity's fields when it is bound. It clears those same fields again when it is unbound. Every
 * lookup is required, so binding fails if the layout lacks one of these ids.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class LoanNotesActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.LoanNotesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView gets the same id and description as the lookup, so a view of the wrong type is
    // reported under the field's name.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tl, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tl, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be collected once the activity is unbound.
    target.toolbar = null;
    target.mTab = null;
    target.vp = null;
  }
}
