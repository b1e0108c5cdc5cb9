/*
 * Wires the refund-detail screen's views into the activity's package-visible fields through
 * ButterKnife's Finder, and clears them again on unbind. Each field is found by its resource id
 * and cast to its declared widget type.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class PassCardRefundDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.PassCardRefundDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when source lacks the id and castView fails on a type mismatch, so the
   * layout must contain all six views, including both total TextViews.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.lv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.swipeRefresh = (SwipeRefresh) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    target.noData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
    target.tvConsumeTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_consume_total, "field 'tvConsumeTotal'"), R.id.tv_consume_total, "field 'tvConsumeTotal'");
    target.tvLoanTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loan_total, "field 'tvLoanTotal'"), R.id.tv_loan_total, "field 'tvLoanTotal'");
  }

  /**
   * Drops all six view references so the activity holds none of them once unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lv = null;
    target.swipeRefresh = null;
    target.noData = null;
    target.tvConsumeTotal = null;
    target.tvLoanTotal = null;
  }
}
