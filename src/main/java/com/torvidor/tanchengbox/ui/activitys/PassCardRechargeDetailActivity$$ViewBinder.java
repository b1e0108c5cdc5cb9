/*
 * Wires the recharge-detail screen's views into the activity's package-visible fields through
 * ButterKnife's Finder, and clears them again on unbind. Each field is looked up by its resource
 * id and cast to its declared widget type.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class PassCardRechargeDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.PassCardRechargeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if source lacks the id, and castView fails if the view is of another
   * type, so a layout missing any of these five views breaks at bind time rather than on first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.lv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.swipeRefresh = (SwipeRefresh) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    target.noData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
    target.tvTotalMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'"), R.id.tv_total_money, "field 'tvTotalMoney'");
  }

  /**
   * Drops every view reference so the activity holds none of them once unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lv = null;
    target.swipeRefresh = null;
    target.noData = null;
    target.tvTotalMoney = null;
  }
}
