/*
 * Connects CarManageOffFragment's four view fields to their layout views by id. bind looks up each
 * id in source as a required view and casts it to the field's type. unbind sets the same fields
 * back to null.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * Auto-generated file. Do not modify.
 */
public class CarManageOffFragment$$ViewBinder<T extends CarManageOffFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.lv_car, "field 'lvCar'");
    target.lvCar = finder.castView(view, R.id.lv_car, "field 'lvCar'");
    view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
    target.noNet = finder.castView(view, R.id.no_net, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Reached from ButterKnife.unbind in the fragment's onDestroyView.
    target.lvCar = null;
    target.noNet = null;
    target.noData = null;
    target.mSwipeRefresh = null;
  }
}
