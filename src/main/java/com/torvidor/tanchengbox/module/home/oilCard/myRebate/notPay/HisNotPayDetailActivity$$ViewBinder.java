/*
 * Attaches HisNotPayDetailActivity's five views to the matching fields by id: the refresh layout,
 * the list, the two summary text views and the no-data image. unbind sets the same five fields
 * back to null. Every lookup is required, so a layout missing any of these ids fails inside bind,
 * before initView uses them.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.notPay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class HisNotPayDetailActivity$$ViewBinder<T extends HisNotPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    // Layout ids and field names differ here: list_bank is stored in listBank, and no_data in
    // imgNodata.
    target.listBank = finder.castView(finder.findRequiredView(source, R.id.list_bank, "field 'listBank'"), R.id.list_bank, "field 'listBank'");
    target.txt_his_total_not_pay = finder.castView(finder.findRequiredView(source, R.id.txt_his_total_not_pay, "field 'txt_his_total_not_pay'"), R.id.txt_his_total_not_pay, "field 'txt_his_total_not_pay'");
    target.txt_not_pay_start_month = finder.castView(finder.findRequiredView(source, R.id.txt_not_pay_start_month, "field 'txt_not_pay_start_month'"), R.id.txt_not_pay_start_month, "field 'txt_not_pay_start_month'");
    target.imgNodata = finder.castView(finder.findRequiredView(source, R.id.no_data, "field 'imgNodata'"), R.id.no_data, "field 'imgNodata'");
  }

  @Override public void unbind(T target) {
    target.swipeRefresh = null;
    target.listBank = null;
    target.txt_his_total_not_pay = null;
    target.txt_not_pay_start_month = null;
    target.imgNodata = null;
  }
}
