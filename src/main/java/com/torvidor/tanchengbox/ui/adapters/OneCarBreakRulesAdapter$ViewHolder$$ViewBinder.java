/*
 * Attaches the eight row views of OneCarBreakRulesAdapter.ViewHolder to an inflated violation row
 * and detaches them. bind finds each id in source through the Finder, which fails with the quoted
 * field name when the id is missing. It then casts the view to the field's declared type, such as
 * ImageButton for ibtnLocation and CheckBox for cbCanSubmit. unbind sets all eight fields back to
 * null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvidor.tanchengbox.R;

public class OneCarBreakRulesAdapter$ViewHolder$$ViewBinder<T extends OneCarBreakRulesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_behavior, "field 'tvBehavior'");
    target.tvBehavior = finder.castView(view, R.id.tv_behavior, "field 'tvBehavior'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ibtn_location, "field 'ibtnLocation'");
    target.ibtnLocation = finder.castView(view, R.id.ibtn_location, "field 'ibtnLocation'");
    view = finder.findRequiredView(source, R.id.cb_canSubmit, "field 'cbCanSubmit'");
    target.cbCanSubmit = finder.castView(view, R.id.cb_canSubmit, "field 'cbCanSubmit'");
  }

  /**
   * Leaves the holder with no view references once the row is released.
   */
  @Override public void unbind(T target) {
    target.tvBehavior = null;
    target.tvScore = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.ibtnLocation = null;
    target.cbCanSubmit = null;
  }
}
