/*
 * Binds ReceiptActivity's toolbar, tab strip and pager fields to their layout views by id, and
 * clears them again on unbind. Every lookup is required, so a layout that lacks any of the three
 * ids fails at bind time instead of leaving a field null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ReceiptActivity$$ViewBinder<T extends ReceiptActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.view_receipt, "field 'viewReceipt'");
    target.viewReceipt = finder.castView(view, R.id.view_receipt, "field 'viewReceipt'");
  }

  /**
   * Clears the same three fields that bind set, so the activity no longer refers to those views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tab = null;
    target.viewReceipt = null;
  }
}
