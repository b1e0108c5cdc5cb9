/*
 * Connects ComboBRefundActivity's twelve view fields to views in its inflated layout when
 * ButterKnife.bind runs, and clears them again on unbind. bind looks up each id with
 * findRequiredView, which throws if the view is absent. castView then casts the view to the
 * field's declared type and fails with the quoted field name in the message if the type does not
 * match. Fields are filled one after another, so a failure part-way leaves the earlier fields
 * already set. unbind nulls the same twelve fields so the activity holds no view references
 * afterwards.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;

public class ComboBRefundActivity$$ViewBinder<T extends ComboBRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view to the cast that
    // follows it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_month_cost_total, "field 'tvMonthCostTotal'");
    target.tvMonthCostTotal = finder.castView(view, R.id.tv_month_cost_total, "field 'tvMonthCostTotal'");
    view = (View) finder.findRequiredView(source, R.id.tv_month_loan_total, "field 'tvMonthLoanTotal'");
    target.tvMonthLoanTotal = finder.castView(view, R.id.tv_month_loan_total, "field 'tvMonthLoanTotal'");
    view = (View) finder.findRequiredView(source, R.id.tv_month_refund, "field 'tvMonthRefund'");
    target.tvMonthRefund = finder.castView(view, R.id.tv_month_refund, "field 'tvMonthRefund'");
    view = (View) finder.findRequiredView(source, R.id.tv_refund_date, "field 'tvRefundDate'");
    target.tvRefundDate = finder.castView(view, R.id.tv_refund_date, "field 'tvRefundDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_loan_total, "field 'tvLoanTotal'");
    target.tvLoanTotal = finder.castView(view, R.id.tv_loan_total, "field 'tvLoanTotal'");
    view = (View) finder.findRequiredView(source, R.id.tv_poundage, "field 'tvPoundage'");
    target.tvPoundage = finder.castView(view, R.id.tv_poundage, "field 'tvPoundage'");
    view = (View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // myLv is typed as the app's own MyListView, so the view at my_lv must be that class or the
    // cast fails.
    view = (View) finder.findRequiredView(source, R.id.my_lv, "field 'myLv'");
    target.myLv = finder.castView(view, R.id.my_lv, "field 'myLv'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_month_cost_total_title, "field 'tvMonthCostTotalTitle'");
    target.tvMonthCostTotalTitle = finder.castView(view, R.id.tv_month_cost_total_title, "field 'tvMonthCostTotalTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the views themselves are left as they are.
    target.toolbar = null;
    target.tvMonthCostTotal = null;
    target.tvMonthLoanTotal = null;
    target.tvMonthRefund = null;
    target.tvRefundDate = null;
    target.tvLoanTotal = null;
    target.tvPoundage = null;
    target.tvTotal = null;
    target.btnNext = null;
    target.myLv = null;
    target.tvPhone = null;
    target.tvMonthCostTotalTitle = null;
  }
}
