/*
 * Binds the five text views of a violation row into the BreakRulesOrderAdapter holder: behavior,
 * score, money, address and time. Each view is required, so ButterKnife throws with the field name
 * in its message when the row layout lacks one, and unbind sets every field back to null so the
 * holder no longer references the row's views.
 */
package com.torvidor.tanchengbox.ui.adapters;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BreakRulesOrderAdapter$ViewHolder$$ViewBinder<T extends BreakRulesOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvBehavior = finder.castView(finder.findRequiredView(source, R.id.tv_behavior, "field 'tvBehavior'"), R.id.tv_behavior, "field 'tvBehavior'");
    target.tvScore = finder.castView(finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvBehavior = null;
    target.tvScore = null;
    target.tvMoney = null;
    target.tvAddress = null;
    target.tvTime = null;
  }
}
