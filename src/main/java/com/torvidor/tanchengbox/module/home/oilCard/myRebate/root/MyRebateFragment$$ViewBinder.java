/*
 * Connects MyRebateFragment to its layout. bind looks up thirteen views by resource id and stores
 * each in the fragment's package-visible field of the same name. It then attaches click handlers
 * to five more views, and every handler forwards to the fragment's single onViewClicked
 * dispatcher. unbind clears the stored view fields. The fragment calls bind in onCreateView before
 * touching any field, and calls unbind in onDestroyView.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.root;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * The type bound on T limits it to MyRebateFragment and its subtypes, so the field assignments and
 * onViewClicked calls compile against that fragment's members.
 */
public class MyRebateFragment$$ViewBinder<T extends MyRebateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is kept, in the target's field.
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source, and the
    // quoted text names the field or method in that failure message. castView reports a view of
    // the wrong type in the same way.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.select_month, "field 'select_month'");
    target.select_month = (TextView) finder.castView(view, R.id.select_month, "field 'select_month'");
    view = finder.findRequiredView(source, R.id.lv_car, "field 'lvCar'");
    target.lvCar = (ListView) finder.castView(view, R.id.lv_car, "field 'lvCar'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (ImageView) finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.txt_rebate_money, "field 'txt_rebate_money'");
    target.txt_rebate_money = (TextView) finder.castView(view, R.id.txt_rebate_money, "field 'txt_rebate_money'");
    view = finder.findRequiredView(source, R.id.txt_total_service_fee, "field 'txt_total_service_fee'");
    target.txt_total_service_fee = (TextView) finder.castView(view, R.id.txt_total_service_fee, "field 'txt_total_service_fee'");
    view = finder.findRequiredView(source, R.id.no_data_str, "field 'no_data_str'");
    target.no_data_str = (TextView) finder.castView(view, R.id.no_data_str, "field 'no_data_str'");
    view = finder.findRequiredView(source, R.id.txt_remain_fee, "field 'txt_remain_fee'");
    target.txt_remain_fee = (TextView) finder.castView(view, R.id.txt_remain_fee, "field 'txt_remain_fee'");
    view = finder.findRequiredView(source, R.id.linear_pay_fee, "field 'linear_pay_fee'");
    target.linear_pay_fee = (LinearLayout) finder.castView(view, R.id.linear_pay_fee, "field 'linear_pay_fee'");
    view = finder.findRequiredView(source, R.id.linear_his_not_pay, "field 'linear_his_not_pay'");
    target.linear_his_not_pay = (LinearLayout) finder.castView(view, R.id.linear_his_not_pay, "field 'linear_his_not_pay'");
    view = finder.findRequiredView(source, R.id.txt_service_fee_not_pay, "field 'txt_service_fee_not_pay'");
    target.txt_service_fee_not_pay = (TextView) finder.castView(view, R.id.txt_service_fee_not_pay, "field 'txt_service_fee_not_pay'");
    view = finder.findRequiredView(source, R.id.linear_month_detail, "field 'linear_month_detail'");
    target.linear_month_detail = (LinearLayout) finder.castView(view, R.id.linear_month_detail, "field 'linear_month_detail'");
    // The five click targets below are not kept in fields. They exist only to route taps into
    // onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.select_month_linear, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rebatePolicy, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_pay_remain_fee, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_his_not_pay_detail, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_pay_his_fee, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the thirteen stored view fields are cleared; the click listeners stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.select_month = null;
    target.lvCar = null;
    target.mSwipeRefresh = null;
    target.noData = null;
    target.txt_rebate_money = null;
    target.txt_total_service_fee = null;
    target.no_data_str = null;
    target.txt_remain_fee = null;
    target.linear_pay_fee = null;
    target.linear_his_not_pay = null;
    target.txt_service_fee_not_pay = null;
    target.linear_month_detail = null;
  }
}
