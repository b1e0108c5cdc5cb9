/*
 * Binds AllOrderFragment's swipe layout, order list and empty-state image by id, throwing and
 * naming the quoted field if one is missing. unbind nulls all three fields again when
 * ButterKnife.unbind runs for the fragment.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AllOrderFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.AllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.list_order, "field 'listOrder'");
    target.listOrder = finder.castView(view, R.id.list_order, "field 'listOrder'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override public void unbind(T target) {
    target.swipeRefresh = null;
    target.listOrder = null;
    target.noData = null;
  }
}
