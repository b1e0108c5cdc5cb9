/*
 * Binds AllRenewFragment's refresh layout, renew list and empty-state image by id; the
 * refreshLayout field comes from the view with id swipeRefresh. A missing view throws and names
 * the quoted field, and unbind nulls all three fields.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AllRenewFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.AllRenewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list_renew, "field 'listRenew'");
    target.listRenew = finder.castView(view, R.id.list_renew, "field 'listRenew'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.listRenew = null;
    target.noData = null;
  }
}
