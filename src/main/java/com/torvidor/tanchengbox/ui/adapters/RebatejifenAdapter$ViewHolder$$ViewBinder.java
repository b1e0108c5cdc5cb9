/*
 * Attaches the month, card number, points and date TextViews of RebatejifenAdapter.ViewHolder to a
 * row. bind finds each id as a required view and casts it into its field, in that order. unbind
 * sets all four fields back to null so the holder releases the row's views.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RebatejifenAdapter$ViewHolder$$ViewBinder<T extends RebatejifenAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_kahao, "field 'tvKahao'");
    target.tvKahao = finder.castView(view, R.id.tv_kahao, "field 'tvKahao'");
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  /**
   * Runs when the binding is torn down; afterwards, each of the four fields reads null through the
   * holder.
   */
  @Override public void unbind(T target) {
    target.tvMonth = null;
    target.tvKahao = null;
    target.tvJifen = null;
    target.tvDate = null;
  }
}
