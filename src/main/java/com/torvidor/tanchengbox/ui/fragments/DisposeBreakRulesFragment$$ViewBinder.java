/*
 * Binds the fragment's four view fields to views in its layout and lets go of them again. bind
 * looks up each required id in the source view and casts it to the field's declared type, failing
 * with the quoted field name when an id is missing. unbind sets the same four fields back to null,
 * so the fragment no longer holds views after its view is destroyed.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class DisposeBreakRulesFragment$$ViewBinder<T extends DisposeBreakRulesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.el_list, "field 'elList'");
    target.elList = finder.castView(view, R.id.el_list, "field 'elList'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
    target.noNet = finder.castView(view, R.id.no_net, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override public void unbind(T target) {
    target.elList = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
