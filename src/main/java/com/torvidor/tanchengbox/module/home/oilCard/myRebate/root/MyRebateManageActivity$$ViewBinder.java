/*
 * Binds the rebate screen's layout views into the activity's fields and sends clicks from four
 * views to the activity's onViewClicked handler. bind looks up each view by id through the Finder,
 * casts it to the field's type and stores it on the target. Clickable views also get a debouncing
 * listener that forwards to onViewClicked, which picks its action by view id. unbind clears the
 * ten view fields, but it leaves the click listeners attached.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.root;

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
 * The generic bound lets this binder serve the activity and any subclass, since it only touches
 * the package-visible view fields and onViewClicked.
 */
public class MyRebateManageActivity$$ViewBinder<T extends MyRebateManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.select_month, "field 'select_month'");
    target.select_month = finder.<TextView>castView(view, R.id.select_month, "field 'select_month'");
    view = finder.findRequiredView(source, R.id.no_data_str, "field 'no_data_str'");
    target.no_data_str = finder.<TextView>castView(view, R.id.no_data_str, "field 'no_data_str'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.<ImageView>castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.<SwipeRefresh>castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.lv_car, "field 'lvCar'");
    target.lvCar = finder.<ListView>castView(view, R.id.lv_car, "field 'lvCar'");
    view = finder.findRequiredView(source, R.id.txt_rebate_money, "field 'txt_rebate_money'");
    target.txt_rebate_money = finder.<TextView>castView(view, R.id.txt_rebate_money, "field 'txt_rebate_money'");
    view = finder.findRequiredView(source, R.id.txt_total_service_fee, "field 'txt_total_service_fee'");
    target.txt_total_service_fee = finder.<TextView>castView(view, R.id.txt_total_service_fee, "field 'txt_total_service_fee'");
    view = finder.findRequiredView(source, R.id.linear_pay_fee, "field 'linear_pay_fee'");
    target.linear_pay_fee = finder.<LinearLayout>castView(view, R.id.linear_pay_fee, "field 'linear_pay_fee'");
    view = finder.findRequiredView(source, R.id.txt_remain_fee, "field 'txt_remain_fee'");
    target.txt_remain_fee = finder.<TextView>castView(view, R.id.txt_remain_fee, "field 'txt_remain_fee'");
    // This view is both stored in a field and made clickable, so its description names both uses.
    view = finder.findRequiredView(source, R.id.linear_pay_remain_fee, "field 'linear_pay_remain_fee' and method 'onViewClicked'");
    target.linear_pay_remain_fee = finder.<LinearLayout>castView(view, R.id.linear_pay_remain_fee, "field 'linear_pay_remain_fee'");
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so one quick double tap
    // triggers a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no field only get a listener, and all four listeners call the same onViewClicked.
    view = finder.findRequiredView(source, R.id.select_month_linear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rebatePolicy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buttomlinearMyOilCard, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields set in bind are cleared, and the listeners set on the views still reference
   * the target.
   */
  @Override public void unbind(T target) {
    target.select_month = null;
    target.no_data_str = null;
    target.noData = null;
    target.mSwipeRefresh = null;
    target.lvCar = null;
    target.txt_rebate_money = null;
    target.txt_total_service_fee = null;
    target.linear_pay_fee = null;
    target.txt_remain_fee = null;
    target.linear_pay_remain_fee = null;
  }
}
