/*
 * Binds the five text views of one violation row into a GetOrderDetailAdapter.ViewHolder, and can
 * clear them again. bind finds each id in source through the finder, failing with the quoted field
 * name if an id is missing, and casts the view to TextView. unbind nulls the same five fields.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class GetOrderDetailAdapter$ViewHolder$$ViewBinder<T extends GetOrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_behavior, "field 'tvBehavior'");
    target.tvBehavior = finder.castView(view, R.id.tv_behavior, "field 'tvBehavior'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Leaves the views themselves untouched and drops only the holder's references to them.
   */
  @Override public void unbind(T target) {
    target.tvBehavior = null;
    target.tvScore = null;
    target.tvMoney = null;
    target.tvAddress = null;
    target.tvTime = null;
  }
}
